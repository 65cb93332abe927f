/*
 * Checks CategoryActivity against the test server. A category list passed in the intent is shown
 * without a request, and a null one is fetched (two categories). A tap shows the please-wait
 * dialog, then starts VideoListActivity with title, id, position and video list. Mode 1 gets all
 * 12 funny_clips videos; mode 2 gets a first page of 10 with next page 2. An unreadable answer or
 * a stopped server hides the dialog and starts nothing.
 */
package com.dorretia.videostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.videostatus.config.AppConfig;
import com.dorretia.videostatus.config.AppUtils;
import com.dorretia.videostatus.model.CategoryItem;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class CategoryActivityTest extends ServerTest {

    private static CategoryActivity open(ArrayList<Object> categories) {
        // A null list puts a null extra, which makes the screen fetch the categories itself.
        Intent intent = new Intent().putExtra("CATEGORY_LIST", categories);
        return Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
    }

    private static RecyclerView list(CategoryActivity screen) {
        return screen.findViewById(R.id.recyclerView);
    }

    /** Taps the first category, funny_clips, and returns the VideoListActivity intent it starts. */
    static Intent openFirstCategory(int mode) {
        AppUtils.getInstance().setMode(mode);
        CategoryActivity screen = open(null);
        // Waits for both fetched categories, because tap needs a laid-out holder at position 0.
        await(() -> list(screen).getAdapter() != null && list(screen).getAdapter().getItemCount() == 2);
        tap(list(screen), 0);
        // Captured right after the tap, while the request is still pending.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals(screen.getString(R.string.please_wait),
                ((TextView) loading.findViewById(R.id.loadingMessage)).getText().toString());
        // The dialog hides only after the answer is handled; by then the start intent has been
        // recorded.
        await(() -> !loading.isShowing());
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("funny clips", started.getStringExtra("CAT_TITLE"));
        assertEquals("funny_clips", started.getStringExtra("CAT_ID"));
        assertEquals(0, started.getIntExtra("position", -1));
        return started;
    }

    @Test
    public void passedListShowsWithoutRequestElseFetches() {
        ArrayList<Object> passed = new ArrayList<>();
        passed.add(new Gson().fromJson("{\"id\":2,\"title\":\"love\",\"alias\":\"love\"}", CategoryItem.class));
        CategoryActivity screen = open(passed);
        assertEquals(1, list(screen).getAdapter().getItemCount());

        CategoryActivity fetching = open(null);
        await(() -> list(fetching).getAdapter() != null && list(fetching).getAdapter().getItemCount() == 2);
        // The first screen still shows its one entry, so the fetched list reached only the
        // fetching screen's callback.
        assertEquals(1, list(screen).getAdapter().getItemCount());
    }

    @Test
    public void tapFetchesByIdInModeOneAndByAliasInModeTwo() {
        // Reset first, since nextPage is static and survives earlier tests; mode 1 must leave it
        // at 0.
        AppConfig.nextPage = 0;
        List<?> byId = (List<?>) openFirstCategory(1).getSerializableExtra("Video_list");
        // 12 matches clip01 through clip12, all returned at once.
        assertEquals(12, byId.size());
        assertEquals(0, AppConfig.nextPage);

        List<?> byAlias = (List<?>) openFirstCategory(2).getSerializableExtra("Video_list");
        // Mode 2 pages the 12 clips ten at a time: 10 now, and the next page number is 2.
        assertEquals(10, byAlias.size());
        assertEquals(2, AppConfig.nextPage);
    }

    @Test
    public void failedRequestOrUnreadableAnswerHidesLoadingAndStartsNothing() throws Exception {
        // Puts non-JSON in the file the alias names, so the mode 2 request for that alias gets a
        // body that cannot be parsed.
        Files.write(new File(folder.getRoot(), "love/love1.mp4").toPath(), "not json".getBytes());
        ArrayList<Object> unreadable = new ArrayList<>();
        unreadable.add(new Gson().fromJson("{\"id\":2,\"title\":\"love\",\"alias\":\"love/love1.mp4\"}", CategoryItem.class));
        config.setMode(2);
        CategoryActivity unreadableScreen = open(unreadable);
        tap(list(unreadableScreen), 0);
        Dialog answered = ShadowDialog.getLatestDialog();
        await(() -> !answered.isShowing());
        assertNull(shadowOf(unreadableScreen).getNextStartedActivity());

        CategoryActivity screen = open(null);
        await(() -> list(screen).getAdapter() != null && list(screen).getAdapter().getItemCount() == 2);
        // Stopping the server after the list loaded makes the tap's request fail at the
        // connection.
        server.stop(0);
        tap(list(screen), 0);
        Dialog loading = ShadowDialog.getLatestDialog();
        await(() -> !loading.isShowing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // A failed request leaves the screen open.
        assertFalse(screen.isFinishing());
    }
}
