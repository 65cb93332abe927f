/*
 * Stand-in for the ads SDK's ad listener (the ads SDK is not served here and ad services are not
 * rebuilt).
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
