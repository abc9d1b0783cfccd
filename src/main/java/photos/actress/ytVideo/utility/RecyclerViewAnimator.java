/*
 * The adapter calls onCreateViewHolder once per new row view and onBindViewHolder on every bind;
 * mLastPosition, the highest position animated so far, decides whether a bind grows the row or
 * snaps it to full size.
 */
package photos.actress.ytVideo.utility;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets new rows grow into place: a row bound at a position not shown before starts slightly
 * shrunk and grows to full size; rows shown before (scrolling back) appear at once. Even a
 * row whose animation never runs stays readable.
 */
public class RecyclerViewAnimator {

    private static final float START_SCALE = 0.9f;
    private static final long DURATION = 300;

    private final RecyclerView mRecyclerView;
    /**
     * Starts at -1 so position 0 counts as new on the first bind.
     */
    private int mLastPosition = -1;

    public RecyclerViewAnimator(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public void onCreateViewHolder(View item) {
        item.setScaleX(START_SCALE);
        item.setScaleY(START_SCALE);
    }

    public void onBindViewHolder(View item, int position) {
        // Cancelling first keeps a recycled view's unfinished grow from running on after this bind
        // sets its scale.
        item.animate().cancel();
        // A list that was cleared and refilled counts as new again.
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        // Example: after 10 rows (mLastPosition 9) the list is refilled with 3; 9 >= 3 resets it
        // to -1, so position 0 grows again.
        if (adapter != null && mLastPosition >= adapter.getItemCount()) {
            mLastPosition = -1;
        }
        if (position > mLastPosition) {
            mLastPosition = position;
            item.setScaleX(START_SCALE);
            item.setScaleY(START_SCALE);
            item.animate().scaleX(1f).scaleY(1f).setDuration(DURATION)
                    .setInterpolator(new DecelerateInterpolator()).start();
        } else {
            item.setScaleX(1f);
            item.setScaleY(1f);
        }
    }
}
