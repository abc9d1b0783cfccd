package photos.actress.activity.intro;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import photos.actress.R;

public class IntroActivity extends OnboarderActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate; calling it first lets the base activity set itself up
        // before the pages and options below are applied.
        super.onCreate(savedInstanceState);

        // Pages are shown in the order they are added to the list, so onboardPage1 is the first
        // screen.
        OnboarderPage onboardPage1 = new OnboarderPage("All Types Actress Photos", "Enjoy unlimited game on actress photos where you can get recommendations!", R.drawable.coin);
        OnboarderPage onboardPage2 = new OnboarderPage("Voice commands", "Just say what you want! It will suggest you what actually you need!", R.drawable.microphone);
        OnboarderPage onboardPage3 = new OnboarderPage("Pic of the Time", "Get a recommended actress photo on each second in finger tip.", R.drawable.timelapse);
        OnboarderPage onboardPage4 = new OnboarderPage("Download Unlimited", "Download all photos to your device to do what ever you want!", R.drawable.icn_get_app);
        OnboarderPage onboardPage5 = new OnboarderPage("Become #PRO User", "Hate ADs?, pull small contribution to our team to become pro member.", R.drawable.professional_hexagon);
        OnboarderPage onboardPage6 = new OnboarderPage("Actress #Wallpaper", "Set Awesome Actress Wallpaper!, It will help you to figure it out your recommendation.", R.drawable.wall);
        OnboarderPage onboardPage7 = new OnboarderPage("Surprise #Gifts", "Surprise gifts arrive at any time for you! Stay tune to PicoVerse app or Website!", R.drawable.wallet_giftcard);

        // Add the pages to the list
        List<OnboarderPage> pages = new ArrayList<>();
        pages.add(onboardPage1);
        pages.add(onboardPage2);
        pages.add(onboardPage3);
        pages.add(onboardPage4);
        pages.add(onboardPage5);
        pages.add(onboardPage6);
        pages.add(onboardPage7);

        // Set the background, title and description colors for each page
        for (OnboarderPage page : pages) {
            // These setters take color resource IDs; the divider setter further down takes a
            // resolved color value instead.
            page.setBackgroundColor(R.color.colorPrimaryDark);
            page.setTitleColor(R.color.white);
            page.setDescriptionColor(R.color.white_trans);
        }

        // Set the colors of the indicators
        setInactiveIndicatorColor(R.color.colorPrimary);
        setActiveIndicatorColor(R.color.colorAccent);

        // Set the color of the divider
        setDividerColor(getResources().getColor(R.color.colorPrimary));

        // Hide the skip button
        setSkipButtonHidden();

        // Set the title of the buttons
        setSkipButtonTitle("SKIP");
        setFinishButtonTitle("DONE");

        // Use a FloatingActionButton instead of a simple Button
        shouldUseFloatingActionButton(true);

        // Set the pages
        setOnboardPagesReady(pages);

    }

    @Override
    public void onSkipButtonPressed() {
        super.onSkipButtonPressed();
        // Skip lets the base class handle the press, then closes the intro.
        finish();
    }

    @Override
    public void onFinishButtonPressed() {
        // Unlike skip, the base handler is not called here before closing.
        finish();
    }

    /**
     * Back is swallowed, so the intro closes only through the skip or finish handlers.
     */
    @Override
    public void onBackPressed() {
        // Back button is disabled during the intro
    }
}
