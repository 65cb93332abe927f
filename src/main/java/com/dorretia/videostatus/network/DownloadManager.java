/*
 * Turns the three fetch calls into GET requests on one lazily created Volley queue. Each request
 * carries a type, so the screen can tell category answers from video data. The response and error
 * handlers run later on the main thread and look up the screen's callback only then, so a screen
 * that removed its callback meanwhile gets nothing. Exceptions thrown while building or enqueuing
 * go to onError at once.
 */
package com.dorretia.videostatus.network;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.dorretia.videostatus.config.AppConfig;
import com.dorretia.videostatus.data.DataCallback;
import com.dorretia.videostatus.data.DataManager;

/**
 * Fetches from the video server with Volley. Each answer goes to the callback that DataManager
 * holds for the requesting screen, if it still holds one.
 */
public class DownloadManager {

    private static DownloadManager instance;

    /**
     * Built on the first request from the application context, so the queue does not keep the
     * first screen alive.
     */
    private RequestQueue requestQueue;

    public static synchronized DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        return instance;
    }

    public void fetchCategories(Context context) {
        request(context, "CATEGORY", AppConfig.endpoint.getUrl() + "categories");
    }

    public void fetchData(Context context, String url) {
        request(context, "DATA", url);
    }

    public void requestPage(Context context, String url, int page) {
        // Appends the page as a query string: page 2 on a base ending in love becomes love?page=2.
        request(context, "DATA", url + "?page=" + page);
    }

    private void request(final Context context, final String requestType, String url) {
        try {
            if (requestQueue == null) {
                requestQueue = Volley.newRequestQueue(context.getApplicationContext());
            }
            requestQueue.add(new StringRequest(Request.Method.GET, url,
                    response -> {
                        DataCallback callback = DataManager.getInstance().getCallback(context);
                        if (callback != null) {
                            callback.onResult(requestType, response);
                        }
                    },
                    error -> {
                        DataCallback callback = DataManager.getInstance().getCallback(context);
                        if (callback != null) {
                            callback.onRequestError(requestType, error,
                                    error.networkResponse != null ? error.networkResponse.statusCode : 0);
                        }
                    }));
        } catch (Exception e) {
            DataCallback callback = DataManager.getInstance().getCallback(context);
            if (callback != null) {
                callback.onError(e);
            }
        }
    }
}
