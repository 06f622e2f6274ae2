/*
 * Stands in for two Cordova network calls: reading a URLConnection's body and loading a URL in a
 * WebView. urlConnectionGetInputStream captures the URL and headers, opens the stream, passes it
 * to CreativeInfoManager and returns whatever stream comes back. When that stream is an f and the
 * connection is HTTP, the pair is also recorded in NetworkBridge.a. webviewLoadUrl reports the
 * request through NetworkBridge, CreativeInfoManager and SafeDKWebAppInterface before doing the
 * real loadUrl. Both methods tag their reports with the Cordova plugin name.
 */
package com.safedk.android.internal.partials;

import android.webkit.WebView;

import com.safedk.android.analytics.brandsafety.creatives.AdNetworkConfiguration;
import com.safedk.android.analytics.brandsafety.creatives.AdNetworkDiscovery;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;
import com.safedk.android.internal.SafeDKWebAppInterface;
import com.safedk.android.internal.f;
import com.safedk.android.utils.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class CordovaNetworkBridge {
    private static final String SDK_PLUGIN = "org.apache.cordova";

    /**
     * Callers receive the stream returned by CreativeInfoManager.a, which need not be the
     * connection's own stream.
     */
    public static InputStream urlConnectionGetInputStream(URLConnection urlConnection) throws IOException {
        Logger.d("CordovaNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/CordovaNetworkBridge;->urlConnectionGetInputStream(Ljava/net/URLConnection;)Ljava/io/InputStream;");
        String url = urlConnection.getURL().toString();
        Logger.d("SafeDKNetwork", "urlConnectionGetInputStream : " + url);
        // The headers are captured before the body stream is opened and are passed along with it
        // to CreativeInfoManager.
        Map<String, List<String>> headerFields = urlConnection.getHeaderFields();

        InputStream is = null;
        // A failure to open the stream is logged and rethrown.
        try {
            is = urlConnection.getInputStream();
        }
        catch (Throwable e) {
            Logger.d("SafeDKNetwork", "Exception in urlConnectionGetInputStream : " + e.getMessage());
            throw e;
        }

        InputStream resIs = CreativeInfoManager.a(SDK_PLUGIN, url, is, headerFields);
        // Only an HTTP connection whose returned stream is an f gets tracked; any other result is
        // returned without being registered.
        if ((urlConnection instanceof HttpURLConnection) && (resIs instanceof f)) {
            Logger.d("SafeDKNetwork", "following HttpURLConnection:" + urlConnection + " and stream: " + resIs);
            final f safedkis = (f)resIs;
            // Stores the stream under its connection in the shared NetworkBridge.a map, then hands
            // the connection to the stream.
            NetworkBridge.a.put((HttpURLConnection)urlConnection,safedkis);
            safedkis.a((HttpURLConnection)urlConnection);
        }

        return resIs;
    }

    /**
     * Every report runs before the page load, and the load still happens at the end unless one of
     * the reports throws.
     */
    public static void webviewLoadUrl(WebView webview, String url) {
        Logger.d("CordovaNetwork|SafeDK: Partial-Network> Lcom/safedk/android/internal/partials/CordovaNetworkBridge;->webviewLoadUrl(Landroid/webkit/WebView;Ljava/lang/String;)V");
        Logger.d("SafeDKNetwork", "webviewLoadUrl. url: " + url + ", WebView address : " + webview.toString());
        NetworkBridge.logWebviewLoadURLRequest(SDK_PLUGIN, webview, url);
        AdNetworkDiscovery adNetworkDiscovery = CreativeInfoManager.g(SDK_PLUGIN);
        // If there is no discovery for the plugin, or its configuration lacks the loadUrl flag,
        // this resource report is skipped.
        if (adNetworkDiscovery != null && adNetworkDiscovery.d().b(AdNetworkConfiguration.USE_WEBVIEW_LOADURL_AS_RESOURCE_LOADED_INDICATION)) {
            CreativeInfoManager.a(url, SDK_PLUGIN, webview, SDK_PLUGIN);
        }
        SafeDKWebAppInterface.a(SDK_PLUGIN, webview, url);

        // The real load comes last, so each report sees the URL before the WebView starts fetching
        // it.
        webview.loadUrl(url);
    }
}
