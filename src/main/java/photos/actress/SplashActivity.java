/*
 * Shows a launch screen with one of eight quotes picked at random in the bundled Open Sans font.
 * After one second it opens MainActivity with a zoom transition and finishes itself, so Back does
 * not return here. The theme applied before layout comes from the stored APP_THEME choice through
 * getTheme. ThemeSetHelper styles the status bar and root layout once the views exist.
 */
package photos.actress;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Random;

import photos.actress.funtions.HelpRemember;
import photos.actress.funtions.ThemeSetHelper;

public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        RelativeLayout rlLayout = findViewById(R.id.rlLayout);
        TextView txNote = findViewById(R.id.txNote);
        Random rand = new Random();
        String[] txNotes = {"There are thousands of good-looking women out there. Longevity for a heroine doesn't " +
                "come only with good looks: talent matters.\n\n- Samantha Ruth Prabhu",
                "Every good movie I watch, the hero becomes my favourite. I start blushing every time a hero romances a heroine.\n\n- Hansika Motwani",
                "Life is 10% what happens to us and 90% how we react to it\n\n- Charles R. Swindoll",
                "When 'I' released, I gave a couple of interviews in which I expressed my interest to play an action heroine.\n\n- Amy Jackson",
                "I had lost my way for some time, so I need to do things that I am happy with. It's not about being the number one heroine or money. It's about doing roles that I enjoy. My biggest ambition is happiness.\n\n- Sonam Kapoor",
                "When the whole world is silent, even one voice becomes powerful.\n\n- Malala Yousafzai.",
                "Maybe actors are more passionate about cinema than actresses. Many heroines today seem unable to look beyond glamour.\n\n- Radha Ravi",
                "Historically, in my generation, all of my heroes and heroines have had issues and problems. We all do.\u201d\n\n- Anita Baker"};
        Typeface tfRegular = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
        txNote.setTypeface(tfRegular);
        // nextInt(8) yields 0 to 7, matching the eight entries, so a quote added without raising
        // the bound can never be shown.
        txNote.setText(txNotes[rand.nextInt(8)]);
        // The no-argument Handler binds to the creating thread's looper, here the main thread, so
        // the navigation runs on the UI thread 1000 ms after onCreate posts it.
        new Handler().postDelayed(() -> {
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
            finish();
        }, 1000);
        ThemeSetHelper.setStatusBar(this);
        ThemeSetHelper.setLayoutView(rlLayout);
    }

    /**
     * Restyles the theme each time it is requested: stored value 0 gives the default style, 1
     * light and 2 dark, and any other value returns the base theme untouched; the true flag lets
     * the chosen style override attributes already set.
     */
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        int theme_selection = HelpRemember.getInt("APP_THEME", 0);
        if (theme_selection == 0) theme.applyStyle(R.style.MainActAppTheme, true);
        else if (theme_selection == 1)
            theme.applyStyle(R.style.MainActAppThemeLight, true);
        else if (theme_selection == 2)
            theme.applyStyle(R.style.MainActAppThemeDark, true);
        return theme;
    }

}
