/*
 * VideoAdapter calls it once the last row shows, then not again until setLoaded.
 */
package com.dorretia.videostatus.listener;

public interface OnLoadMoreListener {

    void onLoadMore();
}
