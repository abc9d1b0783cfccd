/*
 * Draws a row of page dots, measured to fit the dots, the gaps and the padding, and centred in
 * whatever width it is given. The setters store state and invalidate; setPageIndicators also
 * requests a layout, because the width depends on the page count.
 */
package photos.actress.activity.intro.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import photos.actress.R;

/**
 * One dot a page in a row, the current page's dot in the active colour. Dots are indicator_size
 * wide with one dot's width between them.
 */
public class CircleIndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private int pageCount;
    private int currentPage;
    private int activeColor;
    private int inactiveColor;

    public CircleIndicatorView(Context context) {
        this(context, null);
    }

    public CircleIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The dot diameter in pixels, read once; the spacing and the height are both derived from
        // it.
        size = getResources().getDimensionPixelSize(R.dimen.indicator_size);
        activeColor = ContextCompat.getColor(context, R.color.active_indicator);
        inactiveColor = ContextCompat.getColor(context, R.color.inactive_indicator);
    }

    public void setPageIndicators(int pageCount) {
        this.pageCount = pageCount;
        requestLayout();
        invalidate();
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        invalidate();
    }

    /**
     * Takes a colour resource id.
     */
    public void setActiveIndicatorColor(int colorRes) {
        activeColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    /**
     * Takes a colour resource id.
     */
    public void setInactiveIndicatorColor(int colorRes) {
        inactiveColor = ContextCompat.getColor(getContext(), colorRes);
        invalidate();
    }

    private int contentWidth() {
        // n dots with n-1 gaps, each one dot wide: 4 pages at a size of 10 px give 70 px. Zero
        // pages give 0 instead of the negative width the formula would produce.
        return pageCount == 0 ? 0 : (2 * pageCount - 1) * size;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = contentWidth() + getPaddingLeft() + getPaddingRight();
        int height = size + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size within the parent's measure spec.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = size / 2f;
        // The first centre is half the spare width plus one radius, so the row is centred in the
        // width the view actually got.
        float startX = (getWidth() - contentWidth()) / 2f + radius;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < pageCount; i++) {
            // A currentPage outside 0 to pageCount-1 leaves every dot in the inactive colour.
            paint.setColor(i == currentPage ? activeColor : inactiveColor);
            // Centres are 2*size apart, one dot plus one gap: with size 10 and width 70 they sit
            // at 5, 25, 45 and 65.
            canvas.drawCircle(startX + i * 2 * size, centerY, radius, paint);
        }
    }
}
