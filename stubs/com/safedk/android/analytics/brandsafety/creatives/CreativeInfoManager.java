// SafeDK stand-in: wraps streams, knows no ad network.
package com.safedk.android.analytics.brandsafety.creatives;

import android.webkit.WebView;

import com.safedk.android.internal.f;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

public class CreativeInfoManager {
    public static void a(String sdk, FileInputStream fis, String path) {
    }

    public static InputStream a(String sdk, String url, InputStream is, Map<String, List<String>> headers) {
        return new f(is);
    }

    public static AdNetworkDiscovery g(String sdk) {
        return null;
    }

    public static void a(String url, String sdk, WebView webview, String origin) {
    }
}
