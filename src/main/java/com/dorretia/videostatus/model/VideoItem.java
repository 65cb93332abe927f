/*
 * Serializable, so video lists pass through intent extras. VideoPlayActivity parses url into the
 * Uri it plays.
 */
package com.dorretia.videostatus.model;

import java.io.Serializable;

/**
 * One video: its title and the URL it plays from.
 */
public class VideoItem implements Serializable {

    private String title;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
