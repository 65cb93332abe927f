/*
 * Base class for the activity tests. Before each test it creates empty video files in a temporary
 * folder, serves that folder on a free loopback port, points the endpoint property at it and
 * resets the shared mode to 1. After each test it stops the server. The static helpers pump the
 * main looper while Volley works on other threads, launch the home screen from its launch intent,
 * tap laid-out list rows and add files to the saved-videos folder.
 */
package com.dorretia.videostatus;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.videostatus.config.AppUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import videoserver.VideoServer;

/**
 * Runs each test against the stand-in video server on loopback, over two categories:
 * funny_clips (id 1, clip01..clip12) and love (id 2, love1..love3).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected HttpServer server;
    /**
     * The app-wide singleton, so mode and dialog state carry across tests unless reset.
     */
    protected final AppUtils config = AppUtils.getInstance();

    @Before
    public void startServer() throws IOException {
        for (int i = 1; i <= 12; i++) {
            // %02d pads to two digits, clip01 to clip12.
            video("funny_clips", String.format("clip%02d.mp4", i));
        }
        for (int i = 1; i <= 3; i++) {
            video("love", "love" + i + ".mp4");
        }
        // Port 0 lets the system pick a free port, which is read back from the server's address.
        server = VideoServer.start(folder.getRoot(), 0);
        System.setProperty("videostatus.endpoint", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Reset, since the singleton may still hold mode 2 from an earlier test.
        config.setMode(1);
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void video(String category, String name) throws IOException {
        File dir = new File(folder.getRoot(), category);
        dir.mkdirs();
        // Creates an empty file; a file that already exists is left unchanged.
        new File(dir, name).createNewFile();
    }

    /** Runs the main looper, and lets time pass, until done holds; fails after five seconds. */
    static void await(BooleanSupplier done) {
        // 250 rounds of 20 ms looper time plus a 20 ms sleep. The sleep lets background work
        // progress, and the idle runs what it posted to the main thread.
        for (int i = 0; i < 250; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out");
    }

    static MainActivity launch() {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dorretia.videostatus");
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static void tap(RecyclerView recyclerView, int position) {
        // Works only for rows already laid out; an off-screen position yields a null holder and a
        // NullPointerException.
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static void savedFile(String name) throws IOException {
        // The same folder the app reads, so the screens see these files.
        File dir = AppUtils.getInstance().getSavedDirectory();
        dir.mkdirs();
        new File(dir, name).createNewFile();
    }
}
