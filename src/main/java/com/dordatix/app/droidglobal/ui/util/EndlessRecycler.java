/*
 * Tracks the item count seen at the last request. A pending load ends once the count grows past
 * that figure. A new load starts only on a downward scroll with the last visible row within five
 * rows of the end. page starts at 1, so the first onLoadMore gets 2. For example, with 20 items
 * and row 15 visible, 15 + 5 >= 20 triggers it.
 */
package com.dordatix.app.droidglobal.ui.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore once when the list is scrolled near its last row, and again only after more
 * rows have arrived.
 */
public abstract class EndlessRecycler extends RecyclerView.OnScrollListener {

    static final int THRESHOLD = 5;

    LinearLayoutManager layoutManager;
    int page = 1;
    int loadedCount = 0;
    boolean loading = false;

    public EndlessRecycler(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();
        if (loading && totalItemCount > loadedCount) {
            loading = false;
            loadedCount = totalItemCount;
        }
        if (!loading && dy > 0 && layoutManager.findLastVisibleItemPosition() + THRESHOLD >= totalItemCount) {
            loading = true;
            loadedCount = totalItemCount;
            page++;
            onLoadMore(page, totalItemCount, view);
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
