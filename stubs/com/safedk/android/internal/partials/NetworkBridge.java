// SafeDK stand-in: streams followed, and the load log.
package com.safedk.android.internal.partials;

import android.webkit.WebView;

import com.safedk.android.internal.f;
import com.safedk.android.utils.Logger;

import java.net.HttpURLConnection;
import java.util.Map;
import java.util.WeakHashMap;

public class NetworkBridge {
    public static final Map<HttpURLConnection, f> a = new WeakHashMap<>();

    public static void logWebviewLoadURLRequest(String sdk, WebView webview, String url) {
        Logger.d("SafeDKNetwork", sdk + " loads " + url);
    }
}
