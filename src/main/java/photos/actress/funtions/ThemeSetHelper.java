/*
 * Applies one of eight colour themes to the status bar, toolbars, layouts and buttons, chosen by
 * an int read through HelpRemember under APP_THEME_COLOR_VALUE with 0 as the default. Each setter
 * reads the value again through getThemeValue and maps 0 to 7 to the default, orange, pink,
 * purple, indigo, blue, green and grey resources. For any other value a setter changes no colour.
 * setStatusBar and setLayoutView use the same dark colours, so a view set with setLayoutView
 * matches the status bar.
 */
package photos.actress.funtions;

import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import photos.actress.R;

public class ThemeSetHelper {

    /**
     * Colours the activity window's status bar. For a value outside 0 to 7 the flag is still
     * added, but the bar colour is left as it was.
     */
    public static void setStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // let the window draw the status bar background so its color can be set
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int theme = ThemeSetHelper.getThemeValue();
        if (theme == 0) {
            // finally change the color
            window.setStatusBarColor(activity.getResources().getColor(R.color.colorPrimaryDark));
        } else if (theme == 1) {
            // finally change the color
            window.setStatusBarColor(activity.getResources().getColor(R.color.colorPrimaryDarkOrange));
        } else if (theme == 2) {
            // finally change the color
            window.setStatusBarColor(activity.getResources().getColor(R.color.colorPrimaryDarkPink));
        } else if (theme == 3) {
            // finally change the color
            window.setStatusBarColor(activity.getResources().getColor(R.color.colorPrimaryDarkPurple));
        } else if (theme == 4) {
            // finally change the color
            window.setStatusBarColor(activity.getResources().getColor(R.color.colorPrimaryDarkIndigo));
        } else if (theme == 5) {
            // finally change the color
            window.setStatusBarColor(activity.getResources().getColor(R.color.colorPrimaryDarkBlue));
        } else if (theme == 6) {
            // finally change the color
            window.setStatusBarColor(activity.getResources().getColor(R.color.colorPrimaryDarkGreen));
        } else if (theme == 7) {
            // finally change the color
            window.setStatusBarColor(activity.getResources().getColor(R.color.colorPrimaryDarkGrey));
        }
    }

    /**
     * Sets the view's background to the theme's plain primary colour rather than the dark one
     * setStatusBar uses; for example, value 1 gives colorPrimaryOrange.
     */
    public static void setToolbarView(View view) {
        int theme = ThemeSetHelper.getThemeValue();
        if (theme == 0) {
            view.setBackgroundResource(R.color.colorPrimary);
        } else if (theme == 1) {
            view.setBackgroundResource(R.color.colorPrimaryOrange);
        } else if (theme == 2) {
            view.setBackgroundResource(R.color.colorPrimaryPink);
        } else if (theme == 3) {
            view.setBackgroundResource(R.color.colorPrimaryPurple);
        } else if (theme == 4) {
            view.setBackgroundResource(R.color.colorPrimaryIndigo);
        } else if (theme == 5) {
            view.setBackgroundResource(R.color.colorPrimaryBlue);
        } else if (theme == 6) {
            view.setBackgroundResource(R.color.colorPrimaryGreen);
        } else if (theme == 7) {
            view.setBackgroundResource(R.color.colorPrimaryGrey);
        }
    }

    /**
     * Uses the same dark colour resources as setStatusBar; for example, value 6 gives
     * colorPrimaryDarkGreen for both.
     */
    public static void setLayoutView(View view) {
        int theme = ThemeSetHelper.getThemeValue();
        if (theme == 0) {
            view.setBackgroundResource(R.color.colorPrimaryDark);
        } else if (theme == 1) {
            view.setBackgroundResource(R.color.colorPrimaryDarkOrange);
        } else if (theme == 2) {
            view.setBackgroundResource(R.color.colorPrimaryDarkPink);
        } else if (theme == 3) {
            view.setBackgroundResource(R.color.colorPrimaryDarkPurple);
        } else if (theme == 4) {
            view.setBackgroundResource(R.color.colorPrimaryDarkIndigo);
        } else if (theme == 5) {
            view.setBackgroundResource(R.color.colorPrimaryDarkBlue);
        } else if (theme == 6) {
            view.setBackgroundResource(R.color.colorPrimaryDarkGreen);
        } else if (theme == 7) {
            view.setBackgroundResource(R.color.colorPrimaryDarkGrey);
        }
    }

    /**
     * Sets a drawable resource rather than a colour, one bg_round_cornor_white_ variant per theme,
     * with value 0 using the _default variant; any other value leaves the existing background.
     */
    public static void setButtonView(View view) {
        int theme = ThemeSetHelper.getThemeValue();
        if (theme == 0) {
            view.setBackgroundResource(R.drawable.bg_round_cornor_white_default);
        } else if (theme == 1) {
            view.setBackgroundResource(R.drawable.bg_round_cornor_white_orange);
        } else if (theme == 2) {
            view.setBackgroundResource(R.drawable.bg_round_cornor_white_pink);
        } else if (theme == 3) {
            view.setBackgroundResource(R.drawable.bg_round_cornor_white_purple);
        } else if (theme == 4) {
            view.setBackgroundResource(R.drawable.bg_round_cornor_white_indigo);
        } else if (theme == 5) {
            view.setBackgroundResource(R.drawable.bg_round_cornor_white_blue);
        } else if (theme == 6) {
            view.setBackgroundResource(R.drawable.bg_round_cornor_white_green);
        } else if (theme == 7) {
            view.setBackgroundResource(R.drawable.bg_round_cornor_white_grey);
        }
    }


    /**
     * Reads the stored theme index with 0 passed as the default; the setters above act only on
     * values 0 to 7.
     */
    public static int getThemeValue() {
        return HelpRemember.getInt("APP_THEME_COLOR_VALUE", 0);
    }
}
