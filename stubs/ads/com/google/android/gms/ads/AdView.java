/*
 * Stand-in for the ads SDK's banner view (the ads SDK is not served here and ad services are
 * not rebuilt). It holds the banner's place in a layout; no ad is fetched or drawn.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
