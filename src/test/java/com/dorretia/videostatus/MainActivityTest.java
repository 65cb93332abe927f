/*
 * Drives MainActivity through its launch intent against the test server. It checks the home title
 * and buttons, and the category fetch. It checks the Read button, which starts categories for a
 * result only while online and shows a no-internet toast otherwise. It also covers the four drawer
 * items and their intents, the switch to mode 2 when the category request fails, and back
 * handling. Back closes an open drawer first, and a return from CategoryActivity reloads saved
 * files.
 */
package com.dorretia.videostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

public class MainActivityTest extends ServerTest {

    private static List<?> categories(MainActivity home) {
        // categoryList is private, so it is read by reflection.
        return ReflectionHelpers.getField(home, "categoryList");
    }

    /** Whether the drawer is open, once its slide has run a step as a drawn frame runs it. */
    private static boolean isOpen(DrawerLayout drawer) {
        drawer.computeScroll();
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    @Test
    public void startShowsHomeAndFetchesCategories() throws Exception {
        MainActivity home = launch();
        assertEquals("Video Status", home.getSupportActionBar().getTitle());
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnRead).getVisibility());
        // Hidden while the saved-videos folder holds no file.
        assertEquals(View.GONE, home.findViewById(R.id.btnSavedVideos).getVisibility());
        await(() -> categories(home).size() == 2);

        savedFile("saved.mp4");
        // A fresh launch sees the newly saved file, so the button's visibility is decided when the
        // screen is created.
        assertEquals(View.VISIBLE, launch().findViewById(R.id.btnSavedVideos).getVisibility());
    }

    @Test
    public void readOpensCategoriesOnlyOnline() {
        MainActivity home = launch();
        await(() -> categories(home).size() == 2);
        home.findViewById(R.id.btnRead).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(CategoryActivity.class.getName(), started.intent.getComponent().getClassName());
        // Started for a result with request code 101, carrying the two fetched categories.
        assertEquals(101, started.requestCode);
        assertEquals(2, ((List<?>) started.intent.getSerializableExtra("CATEGORY_LIST")).size());

        // A null active network makes the screen count as offline, so the click starts nothing and
        // shows the toast.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        home.findViewById(R.id.btnRead).performClick();
        assertNull(shadowOf(home).getNextStartedActivityForResult());
        assertEquals(home.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerItemsStartTheirIntentsAndCloseTheDrawer() {
        MainActivity home = launch();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        assertEquals(4, menu.size());

        drawer.openDrawer(GravityCompat.START);
        // Polled, because openDrawer animates; each round of await advances the slide.
        await(() -> isOpen(drawer));
        // Runs the item's selection handler as a tap would; the handler also closes the drawer.
        menu.performIdentifierAction(R.id.nav_rate, 0);
        await(() -> !isOpen(drawer));
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The rate link is the rate_us string followed by the package name.
        assertEquals(home.getString(R.string.rate_us) + "com.dorretia.videostatus", rate.getDataString());

        menu.performIdentifierAction(R.id.nav_share, 0);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps an ACTION_SEND intent whose text ends with the package id query.
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.dorretia.videostatus"));

        menu.performIdentifierAction(R.id.nav_privacy_policy, 0);
        assertEquals(PrivacyPolicy.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        menu.performIdentifierAction(R.id.nav_more_apps, 0);
        assertEquals(home.getString(R.string.market_link), shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void failedRequestSwitchesToModeTwoAndHidesLoading() {
        // With the server down the category request fails, and the screen switches the mode to 2.
        server.stop(0);
        MainActivity home = launch();
        await(() -> config.getMode() == 2);

        // Resets the mode and shows a dialog by hand, so refreshSavedFiles is checked alone. Its
        // failing request must switch to mode 2 again and hide the dialog.
        config.setMode(1);
        config.showLoading(home, home.getString(R.string.please_wait));
        home.refreshSavedFiles();
        await(() -> config.getMode() == 2);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(home.findViewById(R.id.btnRead).isEnabled());
    }

    @Test
    public void backClosesDrawerFirstAndReturnFromCategoriesReloadsSavedFiles() throws Exception {
        MainActivity home = launch();
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START);
        await(() -> isOpen(drawer));
        // Back with the drawer open closes the drawer instead of finishing.
        home.onBackPressed();
        await(() -> !isOpen(drawer));
        assertFalse(home.isFinishing());

        home.findViewById(R.id.btnRead).performClick();
        // The same recorded intent is used to build CategoryActivity and to deliver its result
        // back.
        Intent toCategories = shadowOf(home).getNextStartedActivity();
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class, toCategories).setup().get();
        savedFile("saved.mp4");
        // A file saved meanwhile does not show yet; only the returned result reloads the list.
        assertEquals(View.GONE, home.findViewById(R.id.btnSavedVideos).getVisibility());
        // The toolbar up button finishes CategoryActivity with the slide-back animation.
        shadowOf(categories).clickMenuItem(android.R.id.home);
        assertTrue(categories.isFinishing());
        assertEquals(R.anim.slid_in_left, shadowOf(categories).getPendingTransitionEnterAnimationResourceId());
        // Delivers CategoryActivity's result code to home as the system would, matched through the
        // same intent.
        shadowOf(home).receiveResult(toCategories, shadowOf(categories).getResultCode(), null);
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnSavedVideos).getVisibility());
    }
}
