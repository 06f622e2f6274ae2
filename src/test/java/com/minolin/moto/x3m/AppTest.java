package com.minolin.moto.x3m;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.safedk.android.internal.partials.*;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

import java.io.FileNotFoundException;
import java.net.*;
import java.nio.file.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final Path PAGE = Path.of("src/main/assets/public/index.html");

    @Test
    public void startsTheBridge() throws Exception {
        // Sets the package that ShadowWebView reports as the current WebView provider before the
        // activity is built, so any setup code that reads it gets this name and version.
        var provider = new android.content.pm.PackageInfo();
        provider.packageName = "com.google.android.webview";
        provider.versionName = "120.0";
        ShadowWebView.setCurrentWebViewPackage(provider);
        var activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        // AssetManager.open throws IOException for a missing asset, so these two calls fail the
        // test if either file is not packaged.
        activity.getAssets().open("public/index.html");
        activity.getAssets().open("native-bridge.js");
    }

    @Test
    public void fileInputStreamCtor() throws Exception {
        assertArrayEquals(Files.readAllBytes(PAGE), CordovaFilesBridge.fileInputStreamCtor(PAGE.toString()).readAllBytes());
        // A path that does not exist must throw FileNotFoundException, as the FileInputStream
        // constructor does.
        assertThrows(FileNotFoundException.class, () -> CordovaFilesBridge.fileInputStreamCtor(PAGE + "x"));
    }

    @Test
    public void urlConnectionGetInputStream() throws Exception {
        // Port 0 binds any free port, which is read back when building root.
        var server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/body", exchange -> {
            // A length of 0 sends the body chunked, and the body here is the single byte 4.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(4);
            exchange.close();
        });
        server.start();
        var root = "http://127.0.0.1:" + server.getAddress().getPort();
        var connection = new URL(root + "/body").openConnection();
        var in = CordovaNetworkBridge.urlConnectionGetInputStream(connection);
        assertEquals(4, in.read());
        // The returned stream must be the same object stored in NetworkBridge.a under this
        // connection.
        assertSame(in, NetworkBridge.a.get(connection));
        var missing = new URL(root + "/missing").openConnection();
        // The 404 from the unknown path makes getInputStream throw FileNotFoundException, and no
        // entry may be left for that connection.
        assertThrows(FileNotFoundException.class, () -> CordovaNetworkBridge.urlConnectionGetInputStream(missing));
        assertFalse(NetworkBridge.a.containsKey(missing));
        server.stop(0);
        in = CordovaNetworkBridge.urlConnectionGetInputStream(PAGE.toUri().toURL().openConnection());
        // A file URL connection is not an HttpURLConnection, so its stream is read as is but must
        // not appear in the map.
        assertEquals('<', in.read());
        assertFalse(NetworkBridge.a.containsValue(in));
    }

    @Test
    public void webviewLoadUrl() {
        var webView = new WebView(RuntimeEnvironment.getApplication());
        CordovaNetworkBridge.webviewLoadUrl(webView, "https://localhost/y");
        // The wrapped call must still reach the WebView, so the shadow records the URL unchanged.
        assertEquals("https://localhost/y", shadowOf(webView).getLastLoadedUrl());
    }
}
