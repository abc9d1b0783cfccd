/*
 * Adds a scroll listener to the RecyclerView that calls the OnLoadMoreListener at the bottom of
 * the list. countAtLastLoad holds the item count of the last request, and it is shared by every
 * list attached through the same provider.
 */
package photos.actress.funtions.InfiniteScrollRecycler;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for more when the list can scroll down no further: once for each new item count (also when
 * a short page does not fill the screen), and again when the user scrolls to the end anew, so a
 * page that failed is asked for on the next scroll.
 */
public class InfiniteScrollProvider {

    /**
     * Starts at -1, so the first non-empty count always differs and can trigger a load.
     */
    private int countAtLastLoad = -1;

    public void attach(RecyclerView recyclerView, final OnLoadMoreListener onLoadMoreListener) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
                int count = adapter == null ? 0 : adapter.getItemCount();
                // For example, with 20 items at the bottom, a layout pass (dy 0) asks once.
                // Further passes at 20 items skip until the count changes or the user drags down.
                // An empty list never asks.
                if (count > 0 && !recyclerView.canScrollVertically(1) && (dy > 0 || count != countAtLastLoad)) {
                    countAtLastLoad = count;
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
    }
}
