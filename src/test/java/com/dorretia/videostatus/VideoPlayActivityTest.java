package com.dorretia.videostatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

public class VideoPlayActivityTest extends ServerTest {

    @Test
    public void playsTheTappedVideoAndBackReturnsTheList() {
        VideoListActivity grid = VideoListActivityTest.open(CategoryActivityTest.openFirstCategory(2));
        tap(grid.findViewById(R.id.recyclerView), 2);
        VideoPlayActivity player = Robolectric.buildActivity(VideoPlayActivity.class,
                shadowOf(grid).getNextStartedActivity()).setup().get();
        assertEquals("http://127.0.0.1:" + server.getAddress().getPort() + "/funny_clips/clip03.mp4",
                shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoURIString());

        player.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
        assertEquals(10, ((List<?>) shadowOf(player).getResultIntent().getSerializableExtra("Video_list")).size());
    }
}
