// Stand-in for BottomDialogs (com.github.javiersantos.bottomdialogs.BottomDialog), which no registry here serves.
package com.github.javiersantos.bottomdialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A dialog across the bottom of the screen: a title, a content text and one positive button. */
public class BottomDialog extends Dialog {

    private BottomDialog(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        layout.setBackgroundColor(Color.WHITE);

        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setTextSize(18);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.BLACK);
        layout.addView(title);

        TextView content = new TextView(context);
        content.setText(builder.content);
        content.setTextSize(15);
        content.setTextColor(Color.DKGRAY);
        content.setPadding(0, pad / 2, 0, pad / 2);
        layout.addView(content);

        Button positive = new Button(context);
        positive.setText(builder.positiveText);
        if (builder.positiveTextColorRes != 0) {
            positive.setTextColor(context.getResources().getColor(builder.positiveTextColorRes, context.getTheme()));
        }
        if (builder.positiveBackgroundColorRes != 0) {
            positive.setBackgroundColor(context.getResources().getColor(builder.positiveBackgroundColorRes, context.getTheme()));
        }
        positive.setOnClickListener(v -> {
            if (builder.onPositive != null) {
                builder.onPositive.onClick(this);
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END;
        layout.addView(positive, params);

        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Called with the dialog when its button is clicked; the callback decides whether to dismiss it. */
    public interface ButtonCallback {
        void onClick(BottomDialog dialog);
    }

    /**
     * Only a title, content and one positive button can be set; the library's builder also offers
     * a negative button, an icon and a custom view.
     */
    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText = "OK";
        private int positiveBackgroundColorRes;
        private int positiveTextColorRes;
        private ButtonCallback onPositive;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setContent(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder setPositiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder setPositiveBackgroundColorResource(int colorRes) {
            this.positiveBackgroundColorRes = colorRes;
            return this;
        }

        public Builder setPositiveTextColorResource(int colorRes) {
            this.positiveTextColorRes = colorRes;
            return this;
        }

        public Builder onPositive(ButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public BottomDialog show() {
            BottomDialog dialog = new BottomDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
