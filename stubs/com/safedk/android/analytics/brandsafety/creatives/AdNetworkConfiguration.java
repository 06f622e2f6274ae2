// SafeDK stand-in: no key is set.
package com.safedk.android.analytics.brandsafety.creatives;

public class AdNetworkConfiguration {
    public static final String USE_WEBVIEW_LOADURL_AS_RESOURCE_LOADED_INDICATION = "USE_WEBVIEW_LOADURL";

    public boolean b(String key) {
        return false;
    }
}
