// SafeDK stand-in.
package com.safedk.android.analytics.brandsafety.creatives;

public class AdNetworkDiscovery {
    public AdNetworkConfiguration d() {
        return new AdNetworkConfiguration();
    }
}
