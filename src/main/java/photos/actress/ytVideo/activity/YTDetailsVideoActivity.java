/*
 * Plays one video chosen from the search list. onCreate charges 3 coins, reads the video fields
 * from the launching intent, and loads the video once the embedded player reports ready. A
 * fullscreen button and the back key switch a landscape, fullscreen mode on and off through the
 * LANDSCAPE_MODE flag. The stored APP_THEME value picks both the window style and the icon and
 * title colours.
 */
package photos.actress.ytVideo.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import photos.actress.R;
import photos.actress.databinding.ActYtDetailsVideoBinding;
import photos.actress.funtions.HelpRemember;
import photos.actress.funtions.Helper;
import photos.actress.funtions.ThemeSetHelper;

public class YTDetailsVideoActivity extends Activity {

    String title, description, videoId, publishDate, channelTitle;
    ActYtDetailsVideoBinding binding;
    /**
     * True only between a fullscreen tap and the next back press; onBackPressed reads it to choose
     * between leaving fullscreen and closing the screen.
     */
    boolean LANDSCAPE_MODE = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActYtDetailsVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Helper.fabricContentViewEvent("VIDEO_SEARCH_DETAILS", "ACTIVITY");

        // The count is stored as a string, so a stored value that is not an integer makes parseInt
        // throw, while a missing value counts as 0. The charge runs on each onCreate, so 10 coins
        // become 7.
        int appCoins = Integer.parseInt(HelpRemember.getString("APP_COINS", "0"));
        appCoins = appCoins - 3;//a video costs 3 coins
        HelpRemember.putString("APP_COINS", String.valueOf(appCoins));

        Intent i = getIntent();
        title = i.getStringExtra("title");
        description = i.getStringExtra("description");
        videoId = i.getStringExtra("videoId");
        publishDate = i.getStringExtra("publishDate");
        channelTitle = i.getStringExtra("channelTitle");

        binding.txNote.setText(title);

        // loadVideo needs a ready player, so the id read from the intent is used only inside
        // onReady, and playback starts at second 0.
        binding.youtubePlayer.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                youTubePlayer.loadVideo(videoId, 0);
                youTubePlayer.play();
            }
        });
        // The first back press in onBackPressed reverses each of these steps.
        binding.liFullScreen.setOnClickListener(v -> {
            LANDSCAPE_MODE = true;
            binding.liMainLayout.setVisibility(View.GONE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        });
        binding.imgBack.setOnClickListener(view -> {
            finish();
        });

        ThemeSetHelper.setStatusBar(this);
        int theme = HelpRemember.getInt("APP_THEME", 0);
        // Themes 0 and 2 draw the icons and title in white, and theme 1 draws them in uber_black;
        // any other value keeps the layout's own colours.
        if (theme == 0) {
            binding.imgBack.setColorFilter(ContextCompat.getColor(this, R.color.white));
            binding.imgFull.setColorFilter(ContextCompat.getColor(this, R.color.white));
            binding.txNote.setTextColor(this.getResources().getColor(R.color.white));

        } else if (theme == 1) {
            binding.imgBack.setColorFilter(ContextCompat.getColor(this, R.color.uber_black));
            binding.imgFull.setColorFilter(ContextCompat.getColor(this, R.color.uber_black));
            binding.txNote.setTextColor(this.getResources().getColor(R.color.uber_black));

        } else if (theme == 2) {
            binding.imgBack.setColorFilter(ContextCompat.getColor(this, R.color.white));
            binding.imgFull.setColorFilter(ContextCompat.getColor(this, R.color.white));
            binding.txNote.setTextColor(this.getResources().getColor(R.color.white));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the embedded player together with the activity that owns it.
        binding.youtubePlayer.release();
    }

    /**
     * The framework calls this when it needs the activity theme. applyStyle with force set to true
     * lets the chosen style override the base one, and a value outside 0 to 2 returns the base
     * theme unchanged.
     */
    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        int APP_THEME = HelpRemember.getInt("APP_THEME", 0);
        if (APP_THEME == 0) {
            theme.applyStyle(R.style.MainActAppTheme, true);
        } else if (APP_THEME == 1) {
            theme.applyStyle(R.style.MainActAppThemeLight, true);
        } else if (APP_THEME == 2) {
            theme.applyStyle(R.style.MainActAppThemeDark, true);
        }
        return theme;
    }

    @Override
    public void onBackPressed() {
        if (LANDSCAPE_MODE) {//if fullscreen mode is active
            LANDSCAPE_MODE = false;
            binding.liMainLayout.setVisibility(View.VISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            // Outside fullscreen, back closes the screen with the zoom animation.
            finish();
            overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
        }
    }
}
