// Stand-in for PhotoView (com.github.chrisbanes.photoview.PhotoView), which no registry here serves.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An image view for a full-screen photo; the stand-in shows the image without pinch-zoom. */
public class PhotoView extends AppCompatImageView {
    /**
     * Unlike the library's view, this adds no zoom or scale methods.
     */
    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
