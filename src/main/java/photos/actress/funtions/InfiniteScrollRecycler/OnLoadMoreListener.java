/*
 * A single-method callback, so attach can take a lambda.
 */
package photos.actress.funtions.InfiniteScrollRecycler;

/**
 * Called when a list attached to an InfiniteScrollProvider reaches its end.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
