/*
 * Maps each screen's Context to its DataCallback. DownloadManager looks the callback up only when
 * an answer arrives, so removing it before then drops that answer.
 */
package com.dorretia.videostatus.data;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds which callback answers for which screen, so that a destroyed screen gets no result.
 */
public class DataManager {

    private static DataManager instance;

    /**
     * One callback per Context; a second add for the same screen replaces the first. It is a plain
     * HashMap, used from the main thread where Volley delivers responses.
     */
    private final Map<Context, DataCallback> callbacks = new HashMap<>();

    public static synchronized DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    public void addCallback(Context context, DataCallback callback) {
        callbacks.put(context, callback);
    }

    public void removeCallback(Context context) {
        callbacks.remove(context);
    }

    /** The callback registered for this screen, or null once it was removed. */
    public DataCallback getCallback(Context context) {
        return callbacks.get(context);
    }
}
