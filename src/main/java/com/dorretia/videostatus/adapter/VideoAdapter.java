/*
 * Renders one list of either VideoItem objects or saved-file path strings as video cells, with
 * each null entry rendered as a loading row. The RecyclerView constructor adds a scroll listener
 * for paging. When the last position is visible and no load is pending, it sets loading and calls
 * onLoadMore; the caller then appends items and calls setLoaded to allow the next request. The
 * file constructor shows file names under a shared caption and never pages.
 */
package com.dorretia.videostatus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorretia.videostatus.R;
import com.dorretia.videostatus.listener.OnItemClickListener;
import com.dorretia.videostatus.listener.OnLoadMoreListener;
import com.dorretia.videostatus.model.VideoItem;

import java.io.File;
import java.util.ArrayList;

/**
 * The video grid: a cell per VideoItem, or per saved file with the label as its caption, and a
 * loading row for a null entry. Built with a RecyclerView, it asks the OnLoadMoreListener for more
 * when the last item shows, once until setLoaded() is called.
 */
public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType and onCreateViewHolder must agree on these two values; only null entries get
     * VIEW_LOADING.
     */
    private static final int VIEW_ITEM = 0;
    private static final int VIEW_LOADING = 1;

    private final Context context;
    /**
     * A wildcard list, since it holds either server entries, possibly with null placeholders, or
     * plain path strings.
     */
    private final ArrayList<?> items;
    /**
     * Set only by the file constructor, and shown as every file row's caption.
     */
    private String label;
    /**
     * Blocks repeat onLoadMore calls while the bottom keeps scrolling. Only setLoaded clears it.
     */
    private boolean loading;
    private OnItemClickListener onItemClickListener;
    private OnLoadMoreListener onLoadMoreListener;

    public VideoAdapter(Context context, ArrayList<Object> videos, RecyclerView recyclerView) {
        this.context = context;
        this.items = videos;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager;
                // any other manager throws ClassCastException.
                LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
                // With 10 items the target is position 9, so reaching it fires once. With an empty
                // list the target is -1, which is also what findLastVisibleItemPosition returns
                // when nothing shows.
                if (!loading && layoutManager.findLastVisibleItemPosition() == getItemCount() - 1) {
                    // Set even with no listener registered, so a listener attached later still
                    // waits for setLoaded.
                    loading = true;
                    if (onLoadMoreListener != null) {
                        onLoadMoreListener.onLoadMore();
                    }
                }
            }
        });
    }

    /**
     * Adds no scroll listener, so loading never changes and onLoadMore is never called.
     */
    public VideoAdapter(Context context, ArrayList<String> files, String label) {
        this.context = context;
        this.items = files;
        this.label = label;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setLoaded() {
        loading = false;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) == null ? VIEW_LOADING : VIEW_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == VIEW_LOADING ? R.layout.loading_item : R.layout.video_item;
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Object item = items.get(position);
        // Loading rows get neither a title nor a click handler.
        if (item == null) {
            return;
        }
        TextView title = holder.itemView.findViewById(R.id.tvTitle);
        // A VideoItem shows its title. Any other element is cast to String and shows its last path
        // segment: a path ending in saved.mp4 shows saved.mp4.
        if (item instanceof VideoItem) {
            title.setText(((VideoItem) item).getTitle());
        } else {
            title.setText(new File((String) item).getName());
            TextView caption = holder.itemView.findViewById(R.id.tvCaption);
            // Only file rows touch the caption view; VideoItem rows leave it as the layout sets
            // it.
            caption.setText(label);
            caption.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
