// SafeDK stand-in: takes the report.
package com.safedk.android.internal;

import android.webkit.WebView;

public class SafeDKWebAppInterface {
    public static void a(String sdk, WebView webview, String url) {
    }
}
