/*
 * Checks that PrivacyPolicy loads its online page into the WebView when the network is up. With no
 * active network it instead loads bundled HTML that holds the policy heading, through
 * loadDataWithBaseURL.
 */
package com.dorretia.videostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    private static WebView open() {
        return Robolectric.buildActivity(PrivacyPolicy.class).setup().get().findViewById(R.id.webView);
    }

    @Test
    public void onlineLoadsTheOnlinePolicyElseTheBundledOne() {
        assertEquals("https://privacy-policy.example/", shadowOf(open()).getLastLoadedUrl());

        // Changes the application's ConnectivityManager, so the second activity built sees no
        // network.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertTrue(shadowOf(open()).getLastLoadDataWithBaseURL().data.contains("<h1>Privacy Policy</h1>"));
    }
}
