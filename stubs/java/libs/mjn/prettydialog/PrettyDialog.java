// Stand-in for PrettyDialog (libs.mjn.prettydialog.PrettyDialog), which no registry here serves.
package libs.mjn.prettydialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A dialog on a white rounded card: a tinted icon, a title, a message and the added buttons, one
 * under another in the order added. Colours are given as colour resource ids.
 */
public class PrettyDialog extends Dialog {
    private final ImageView icon;
    private final TextView title;
    private final TextView message;
    private final LinearLayout buttons;

    /**
     * The real dialog also offers setTypeface and setAnimationEnabled, which are absent here.
     */
    public PrettyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(16);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.setPadding(pad, pad, pad, pad);
        card.setBackground(rounded(Color.WHITE));

        icon = new ImageView(context);
        icon.setVisibility(View.GONE);
        card.addView(icon, new LinearLayout.LayoutParams(dp(64), dp(64)));

        title = text(context, 18, Color.BLACK);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        card.addView(title);

        message = text(context, 15, Color.DKGRAY);
        card.addView(message);

        buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.VERTICAL);
        card.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ScrollView scroll = new ScrollView(context);
        scroll.addView(card);
        setContentView(scroll);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // As wide as a phone's dialog: the screen less a margin on each side.
            getWindow().setLayout(context.getResources().getDisplayMetrics().widthPixels - 2 * pad, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public PrettyDialog setIcon(int iconRes) {
        icon.setImageResource(iconRes);
        icon.setVisibility(View.VISIBLE);
        return this;
    }

    public PrettyDialog setIconTint(int colorRes) {
        icon.setColorFilter(color(colorRes), PorterDuff.Mode.SRC_IN);
        return this;
    }

    public PrettyDialog setTitle(String text) {
        title.setText(text);
        title.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public PrettyDialog setTitleColor(int colorRes) {
        title.setTextColor(color(colorRes));
        return this;
    }

    public PrettyDialog setMessage(String text) {
        message.setText(text);
        message.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
        return this;
    }

    public PrettyDialog setMessageColor(int colorRes) {
        message.setTextColor(color(colorRes));
        return this;
    }

    public PrettyDialog addButton(String text, int textColorRes, int backgroundColorRes, PrettyDialogCallback callback) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setAllCaps(false);
        button.setTextColor(color(textColorRes));
        button.setBackground(rounded(color(backgroundColorRes)));
        button.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClick();
            }
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(8);
        buttons.addView(button, params);
        return this;
    }

    private TextView text(Context context, int sizeSp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(sizeSp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, dp(8), 0, 0);
        view.setVisibility(View.GONE);
        return view;
    }

    private GradientDrawable rounded(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(dp(8));
        return drawable;
    }

    private int color(int colorRes) {
        return getContext().getResources().getColor(colorRes, getContext().getTheme());
    }

    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }
}
