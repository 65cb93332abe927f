package com.dorretia.videostatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.videostatus.model.VideoItem;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoListActivityTest extends ServerTest {

    static VideoListActivity open(Intent intent) {
        return Robolectric.buildActivity(VideoListActivity.class, intent).setup().get();
    }

    private static RecyclerView grid(VideoListActivity screen) {
        return screen.findViewById(R.id.recyclerView);
    }

    private static List<?> videos(VideoListActivity screen) {
        return ReflectionHelpers.getField(screen, "videoList");
    }

    /** Scrolls the grid as a finger does, past its end. */
    private static void scrollToEnd(VideoListActivity screen) {
        grid(screen).scrollBy(0, 100000);
    }

    @Test
    public void scrollingToTheEndPagesInModeTwoOnly() {
        VideoListActivity screen = open(CategoryActivityTest.openFirstCategory(2));
        assertEquals(10, grid(screen).getAdapter().getItemCount());
        scrollToEnd(screen);
        assertEquals(11, grid(screen).getAdapter().getItemCount());
        assertNull(videos(screen).get(10));
        await(() -> videos(screen).size() == 12 && videos(screen).get(11) != null);
        assertEquals("clip11", ((VideoItem) videos(screen).get(10)).getTitle());
        scrollToEnd(screen);
        assertEquals(12, grid(screen).getAdapter().getItemCount());

        VideoListActivity byId = open(CategoryActivityTest.openFirstCategory(1));
        scrollToEnd(byId);
        assertEquals(12, grid(byId).getAdapter().getItemCount());
    }

    @Test
    public void failedPageRequestDropsTheLoadingRowAndPagingGoesOn() throws Exception {
        VideoListActivity screen = open(CategoryActivityTest.openFirstCategory(2));
        server.stop(0);
        scrollToEnd(screen);
        assertNull(videos(screen).get(10));
        await(() -> videos(screen).size() == 10);
        startServer();
        grid(screen).scrollBy(0, -100);
        scrollToEnd(screen);
        await(() -> videos(screen).size() == 12 && videos(screen).get(11) != null);
    }

    @Test
    public void emptyListFetchesTheFirstPage() {
        config.setMode(2);
        Intent intent = new Intent().putExtra("Video_list", new ArrayList<>()).putExtra("CAT_ID", "funny_clips");
        VideoListActivity screen = open(intent);
        await(() -> grid(screen).getAdapter() != null && grid(screen).getAdapter().getItemCount() == 10);
    }

    @Test
    public void savedFilesShowAndATapPlaysThatFile() {
        ArrayList<String> files = new ArrayList<>(Arrays.asList("/saved/a.mp4", "/saved/b.mp4"));
        VideoListActivity screen = open(new Intent().putExtra("FILE_SAVED_LIST", files));
        await(() -> grid(screen).findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, grid(screen).getAdapter().getItemCount());
        tap(grid(screen), 1);
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(files, play.getStringArrayListExtra("FILE_SAVED_LIST"));
        assertEquals(1, play.getIntExtra("position", -1));
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class, play).setup().get();
        assertEquals("/saved/b.mp4", shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoPath());
    }

    @Test
    public void tapOpensThePlayerAndOnlyALongerListComesBack() {
        VideoListActivity screen = open(CategoryActivityTest.openFirstCategory(2));
        tap(grid(screen), 3);
        ShadowActivity.IntentForResult play = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(VideoPlayActivity.class.getName(), play.intent.getComponent().getClassName());
        assertEquals(1001, play.requestCode);
        assertEquals("funny_clips", play.intent.getStringExtra("CAT_ID"));
        assertEquals(3, play.intent.getIntExtra("position", -1));
        ArrayList<Object> list = (ArrayList<Object>) play.intent.getSerializableExtra("Video_list");
        assertEquals(10, list.size());

        ArrayList<Object> shorter = new ArrayList<>(list.subList(0, 5));
        shadowOf(screen).receiveResult(play.intent, Activity.RESULT_OK, new Intent().putExtra("Video_list", shorter));
        assertEquals(10, grid(screen).getAdapter().getItemCount());
        list.add(list.get(0));
        shadowOf(screen).receiveResult(play.intent, Activity.RESULT_OK, new Intent().putExtra("Video_list", list));
        assertEquals(11, grid(screen).getAdapter().getItemCount());
    }
}
