/*
 * Shows short toasts in the app's custom layout, at the top or the centre of the screen. Both
 * entry points go through showCustomToast, which inflates the layout, sets the text and positions
 * the toast.
 */
package photos.actress.funtions;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import photos.actress.R;

/**
 * Short toasts in the app's own look (toast_custom_layout). The context shows the toast and the
 * activity inflates its layout.
 */
public class CustomToast {

    public static void ToastTop(Context context, Activity activity, String text) {
        showCustomToast(context, activity, text, Gravity.TOP);
    }

    public static void ToastCenter(Context context, Activity activity, String text) {
        showCustomToast(context, activity, text, Gravity.CENTER);
    }

    /**
     * A top toast sits 120 px below the top edge, as the app's plain network toast does.
     */
    public static void showCustomToast(Context context, Activity activity, String text, int gravity) {
        // Inflated with a null parent, so any layout params on the layout's root are not applied.
        View layout = activity.getLayoutInflater().inflate(R.layout.toast_custom_layout, null);
        TextView txToast = layout.findViewById(R.id.txToast);
        txToast.setText(text);

        Toast toast = new Toast(context);
        // The gravity is combined with CENTER_HORIZONTAL: TOP gives top-centre with a 120 px y
        // offset, and CENTER gives the screen centre with no offset.
        toast.setGravity(gravity | Gravity.CENTER_HORIZONTAL, 0, gravity == Gravity.TOP ? 120 : 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }
}
