/*
 * Gson target for a video answer, and getVideos returns the parsed list itself. nextPage stays 0
 * when the JSON omits it, which marks the last page.
 */
package com.dorretia.videostatus.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A category's videos as the server gives them: all of them (mode 1) or one page (mode 2).
 */
public class VideoPage {

    private ArrayList<VideoItem> videos;
    private int nextPage;

    public List<?> getVideos() {
        return videos;
    }

    /** The next page's number, 0 when this is the last one. */
    public int getNextPage() {
        return nextPage;
    }
}
