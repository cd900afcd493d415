/*
 * A RecyclerView scroll listener that triggers paged loading. On each scroll it compares the last
 * visible position with the adapter's item count, and it calls onLoadMore once the end comes
 * within visibleThreshold items. The loading flag blocks further calls until the item count grows.
 * A shrinking count resets the page counter.
 */
package app.core;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class EndlessScrollListener2 extends RecyclerView.OnScrollListener {
    public int currentPage = 1;
    private int visibleThreshold = 5;
    public int previousTotalItemCount = 0;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Starts true so that the first growth of the item count, e.g. from 0 to 20, only records the
     * count and does not fire a load.
     */
    public boolean loading = true;
    public int startingPageIndex = 1;

    public EndlessScrollListener2(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int totalItemCount = layoutManager.getItemCount();

        int lastVisibleItemPosition = 0;
        if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager)layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
            ((LinearLayoutManager)layoutManager).findFirstVisibleItemPosition();
        }


        // A shrinking count means the list was reset, so paging restarts from startingPageIndex.
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // With threshold 5 and 20 items, last position 15 gives 20, which is not above 20, so
        // nothing happens; position 16 gives 21 and loads page currentPage + 1.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            currentPage++;
            onLoadMore();
            // Stays true until a scroll sees more items than previousTotalItemCount, so only one
            // request runs at a time.
            loading = true;
        }
    }


    public abstract void onLoadMore();
}
