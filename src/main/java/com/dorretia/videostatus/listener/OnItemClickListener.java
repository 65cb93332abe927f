/*
 * The tap callback the adapters use. It receives the entry and its adapter position at tap time.
 */
package com.dorretia.videostatus.listener;

public interface OnItemClickListener {

    void onItemClick(Object object, int position);
}
