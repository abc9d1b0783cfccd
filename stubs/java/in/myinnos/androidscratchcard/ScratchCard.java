// Stand-in for the myinnos AndroidScratchCard library (in.myinnos.androidscratchcard.ScratchCard), which no registry here serves.
package in.myinnos.androidscratchcard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A silver "SCRATCH HERE" cover laid over the views beneath it. Touching clears the cover along the
 * finger's path; after each touch the listener gets the cleared fraction of the card (0 to 1),
 * counted on a grid of cells the size of the finger's radius.
 */
public class ScratchCard extends View {
    private static final float RADIUS_DP = 20;

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private Bitmap cover;
    private Canvas coverCanvas;
    private boolean[] cleared;
    private int columns;
    private int rows;
    private int clearedCount;
    private float lastX;
    private float lastY;
    private OnScratchListener listener;

    public ScratchCard(Context context) {
        this(context, null);
    }

    public ScratchCard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * attrs only reaches View; the real card reads its cover image and stroke width from
     * scratchDrawable and scratchWidth, while here the cover is always a grey "SCRATCH HERE" and
     * the stroke a 20 dp radius.
     */
    public ScratchCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = RADIUS_DP * context.getResources().getDisplayMetrics().density;
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setOnScratchListener(OnScratchListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        coverCanvas = new Canvas(cover);
        coverCanvas.drawColor(Color.rgb(0xBD, 0xBD, 0xBD));
        Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
        label.setColor(Color.rgb(0x42, 0x42, 0x42));
        label.setTextSize(radius);
        label.setTextAlign(Paint.Align.CENTER);
        coverCanvas.drawText("SCRATCH HERE", w / 2f, h / 2f + radius / 3, label);
        columns = (int) Math.ceil(w / radius);
        rows = (int) Math.ceil(h / radius);
        cleared = new boolean[columns * rows];
        clearedCount = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cover != null) {
            canvas.drawBitmap(cover, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (cover == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scratch(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Steps of half a radius along the move, so a fast swipe leaves no gaps.
                int steps = (int) Math.ceil(Math.hypot(x - lastX, y - lastY) / (radius / 2));
                for (int i = 1; i <= steps; i++) {
                    scratch(lastX + (x - lastX) * i / steps, lastY + (y - lastY) * i / steps);
                }
                break;
            default:
                return true;
        }
        lastX = x;
        lastY = y;
        invalidate();
        if (listener != null) {
            listener.onScratch(this, clearedCount / (float) cleared.length);
        }
        return true;
    }

    private void scratch(float x, float y) {
        coverCanvas.drawCircle(x, y, radius, clearPaint);
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                double cx = Math.min((column + 0.5) * radius, getWidth());
                double cy = Math.min((row + 0.5) * radius, getHeight());
                int index = row * columns + column;
                if (!cleared[index] && Math.hypot(cx - x, cy - y) <= radius) {
                    cleared[index] = true;
                    clearedCount++;
                }
            }
        }
    }

    public interface OnScratchListener {
        /** visiblePercent: the cleared fraction of the card, 0 to 1. */
        void onScratch(ScratchCard scratchCard, float visiblePercent);
    }
}
