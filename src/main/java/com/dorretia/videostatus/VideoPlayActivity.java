/*
 * Plays one video chosen by the launching intent's position. When FILE_SAVED_LIST is present it
 * plays a local path from that string list. Otherwise it plays the URL of a VideoItem from the
 * serialized Video_list. onCreate inflates the layout before playVideo runs, so the VideoView
 * lookup finds it. Leaving returns that list as the activity result.
 */
package com.dorretia.videostatus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.dorretia.videostatus.model.VideoItem;

import java.util.ArrayList;

/**
 * Plays the video at "position": a VideoItem of "Video_list", or a file of "FILE_SAVED_LIST".
 * Back hands the video list back to VideoListActivity.
 */
public class VideoPlayActivity extends AppCompatActivity {

    /**
     * Filled only in the server-video branch. After a saved-file playback it stays null, so the
     * result extra on back is null.
     */
    private ArrayList<Object> videoList;

    public void playVideo() {
        this.overridePendingTransition(R.anim.slid_in_right, R.anim.slid_out_left);
        VideoView videoView = findViewById(R.id.videoView);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);

        // Defaults to 0, the first entry, when the extra is absent.
        int position = getIntent().getIntExtra("position", 0);
        if (getIntent().hasExtra("FILE_SAVED_LIST")) {
            videoView.setVideoPath(getIntent().getStringArrayListExtra("FILE_SAVED_LIST").get(position));
        } else {
            // The cast is unchecked; each element is later cast to VideoItem, so the list must
            // hold only VideoItem objects.
            videoList = (ArrayList<Object>) getIntent().getSerializableExtra("Video_list");
            videoView.setVideoURI(Uri.parse(((VideoItem) videoList.get(position)).getUrl()));
        }
        videoView.start();
    }

    @Override
    public void onBackPressed() {
        Intent result = new Intent();
        result.putExtra("Video_list", videoList);
        setResult(RESULT_OK, result);
        super.onBackPressed();
        // Set after super.onBackPressed, so the slide-back animation applies to the finish that
        // call starts.
        this.overridePendingTransition(R.anim.slid_in_left, R.anim.slid_out_right);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        // Runs after setContentView, because playVideo looks up R.id.videoView in that layout.
        playVideo();
    }
}
