/*
 * Static settings shared across screens: the endpoint lookup, plus two mutable paging values that
 * any class may overwrite.
 */
package com.dorretia.videostatus.config;

/**
 * Where the video server is and how its pages are counted.
 */
public class AppConfig {

    /** The video server's base URL, read from the "videostatus.endpoint" system property. */
    public static final Endpoint endpoint = new Endpoint();

    /** Videos on one page of a category; VideoListActivity sets it from the first list it gets. */
    public static int pageSize = 10;

    /** The next page of the category last opened in mode 2, as the server gave it. */
    public static int nextPage;

    public static class Endpoint {

        public String getUrl() {
            // The property is read on every call, so setting it before a request redirects that
            // request. Without the property the built-in default applies.
            return System.getProperty("videostatus.endpoint", "https://videostatus.example/api/");
        }
    }
}
