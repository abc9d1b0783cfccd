/*
 * Extends ShapeDrawable with an OvalShape whose own paint carries the fill colour, and draws the
 * text over it with a second paint. The Builder collects text colour, typeface, size, bold and
 * upper case. buildRound copies these into the drawable, so later builder changes leave already
 * built drawables unchanged. The text size is resolved in draw from the bounds, so the text only
 * shows once bounds are set.
 */
package photos.actress.funtions;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * A filled circle with a short text (the chat avatar's letter) centred on it. Made through
 * builder(): beginConfig, the text settings, endConfig, then buildRound(text, colour).
 */
public class TextDrawable extends ShapeDrawable {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int fontSize;

    /**
     * The text gets its own paint, so its colour never changes the oval's fill.
     */
    private TextDrawable(Builder builder, String text, int color) {
        super(new OvalShape());
        getPaint().setColor(color);
        // A null text (a message without text) draws the bare circle.
        String shown = text == null ? "" : text;
        this.text = builder.toUpperCase ? shown.toUpperCase() : shown;
        this.fontSize = builder.fontSize;
        textPaint.setColor(builder.textColor);
        textPaint.setTypeface(builder.font);
        textPaint.setFakeBoldText(builder.bold);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw fills the oval with getPaint's colour, so the text is drawn on top of it.
        super.draw(canvas);
        Rect r = getBounds();
        // Without a font size the text takes half the smaller side.
        textPaint.setTextSize(fontSize < 0 ? Math.min(r.width(), r.height()) / 2f : fontSize);
        // Ascent is negative, so the mean of descent and ascent is the baseline's offset from the
        // glyphs' middle. For example, ascent -30 and descent 8 put the baseline at centre + 11.
        float baseline = r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, r.exactCenterX(), baseline, textPaint);
    }

    /**
     * endConfig returns this narrower type, so after configuration only buildRound remains
     * callable.
     */
    public interface IBuilder {
        TextDrawable buildRound(String text, int color);
    }

    public static class Builder implements IBuilder {
        private int textColor = Color.WHITE;
        private Typeface font = Typeface.DEFAULT;
        /**
         * -1 leaves the size to be taken from the bounds in draw.
         */
        private int fontSize = -1;
        private boolean bold;
        private boolean toUpperCase;

        public Builder beginConfig() {
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder useFont(Typeface typeface) {
            font = typeface;
            return this;
        }

        /**
         * In px.
         */
        public Builder fontSize(int size) {
            fontSize = size;
            return this;
        }

        public Builder bold() {
            bold = true;
            return this;
        }

        public Builder toUpperCase() {
            toUpperCase = true;
            return this;
        }

        public IBuilder endConfig() {
            return this;
        }

        @Override
        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(this, text, color);
        }
    }
}
