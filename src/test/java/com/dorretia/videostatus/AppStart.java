/*
 * Serves the folder from the videos property, which defaults to videos, on a free loopback port
 * chosen by port 0. It sets the endpoint property before MainActivity exists, so the first
 * category request reaches that server. It then polls until categories arrive or roughly five
 * seconds pass. Whatever state the home screen reached is printed either way.
 */
package com.dorretia.videostatus;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Menu;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.List;

import videoserver.VideoServer;

/**
 * The start, not a test: Robolectric is the Android host here. It serves the folder named by
 * -Dvideos with the stand-in video server on loopback, points the app at it, launches the
 * launcher activity as the launcher does, lets its requests finish and prints the home screen.
 * Run: mvn -q test -Dtest=AppStart -Dvideos=FOLDER
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        HttpServer server = VideoServer.start(new File(System.getProperty("videos", "videos")), 0);
        // Must come before launch, since the endpoint property is read when each request is built.
        System.setProperty("videostatus.endpoint", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        MainActivity home = ServerTest.launch();
        // categoryList is private, so it is read by reflection.
        List<?> categories = ReflectionHelpers.getField(home, "categoryList");
        // Up to 100 rounds of 50 ms real sleep plus 50 ms of looper time, about five seconds. The
        // sleep lets Volley's threads finish, and idleFor runs the responses they post. An empty
        // list after that prints 0 rather than failing.
        for (int i = 0; i < 100 && categories.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            categories = ReflectionHelpers.getField(home, "categoryList");
        }
        System.out.println("Title: " + home.getSupportActionBar().getTitle());
        for (int id : new int[]{R.id.btnRead, R.id.btnSavedVideos}) {
            View button = home.findViewById(id);
            System.out.println("Button " + ((android.widget.TextView) button).getText() + ": "
                    + (button.getVisibility() == View.VISIBLE ? "visible" : "hidden"));
        }
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Drawer item: " + menu.getItem(i).getTitle());
        }
        System.out.println("Categories fetched: " + categories.size());
        // Stops at once, with a zero-second delay.
        server.stop(0);
    }
}
