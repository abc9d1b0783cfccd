/*
 * Draws its bitmap letterboxed through imageMatrix. While a finger is down, it also draws a circle
 * filled by a BitmapShader over the same bitmap, whose local matrix places the picture enlarged
 * around the finger. onTouchEvent only records the finger and invalidates. onDraw rebuilds both
 * matrices from the current size every time, and it draws nothing until setImageBitmap has set the
 * bitmap and its shader together.
 */
package photos.actress.funtions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fitted into the view and, while a finger is on it, a round magnifier just above
 * the finger showing the picture under it enlarged by the factor.
 */
public class LoupeView extends View {

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint loupePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix imageMatrix = new Matrix();
    private final Matrix loupeMatrix = new Matrix();

    private Bitmap bitmap;
    private BitmapShader shader;
    /**
     * Default enlargement, used until setMFactor.
     */
    private float factor = 2f;
    /**
     * Default radius in px, used until setRadius.
     */
    private float radius = 100f;
    private float touchX, touchY;
    private boolean touching;

    public LoupeView(Context context) {
        super(context);
        init();
    }

    public LoupeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4f);
        ringPaint.setColor(Color.WHITE);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // CLAMP repeats the edge pixels, so a loupe near the border shows stretched edges rather
        // than empty space.
        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        loupePaint.setShader(shader);
        invalidate();
    }

    /**
     * How many times the magnifier enlarges, e.g. 3.
     */
    public void setMFactor(float factor) {
        this.factor = factor;
        invalidate();
    }

    /**
     * The magnifier's radius in px.
     */
    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        // CENTER keeps the aspect ratio. For example, a 200x100 bitmap in a 400x400 view scales by
        // 2 to 400x200, placed 100 px down.
        imageMatrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);

        if (touching) {
            // The point under the finger is enlarged about itself, then shown one radius higher.
            loupeMatrix.set(imageMatrix);
            // For example, with factor 2 and a touch at (100,300), an image point drawn at
            // (110,300) moves to (120,300), then to (120,200) in the loupe.
            loupeMatrix.postScale(factor, factor, touchX, touchY);
            loupeMatrix.postTranslate(0, -radius);
            // The local matrix maps bitmap pixels to view coordinates for loupePaint, so the
            // circle samples the enlarged, shifted picture.
            shader.setLocalMatrix(loupeMatrix);
            canvas.drawCircle(touchX, touchY - radius, radius, loupePaint);
            // The ring is drawn after the fill, so it lies on top of it.
            canvas.drawCircle(touchX, touchY - radius, radius, ringPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touching = true;
                touchX = event.getX();
                touchY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                break;
        }
        invalidate();
        // Returning true claims the gesture from ACTION_DOWN, so the MOVE and UP events keep
        // arriving here.
        return true;
    }
}
