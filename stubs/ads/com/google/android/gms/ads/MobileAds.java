/*
 * Stand-in for the ads SDK's entry point (the ads SDK is not served here and ad services are not
 * rebuilt). Initialising it contacts nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String appId) {
    }
}
