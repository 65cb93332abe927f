/*
 * The delivery contract DownloadManager uses: a response body through onResult, a Volley failure
 * with its status code through onRequestError, or a thrown exception through onError.
 */
package com.dorretia.videostatus.data;

import com.android.volley.VolleyError;

/**
 * Answers a screen's requests. requestType is "CATEGORY" or "DATA".
 */
public interface DataCallback {

    void onResult(String requestType, Object result);

    void onError(Exception ex);

    void onRequestError(String requestType, VolleyError error, int statusCode);
}
