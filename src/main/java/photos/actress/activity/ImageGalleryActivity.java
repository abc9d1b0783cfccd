/*
 * Shows the images of one gallery, named by the filename intent extra, in a two-column staggered
 * grid, and charges three stored coins on each open. onCreate builds the adapter around the
 * imageModels list. fetchFiles then loads that gallery over Retrofit and appends into the same
 * list, so the adapter sees the results once notified. A progress view covers the load, and the
 * header appears only with an error on failure. A banner ad is added only when ads are enabled and
 * a stored counter allows it.
 */
package photos.actress.activity;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import photos.actress.AppConstants;
import photos.actress.R;
import photos.actress.adapter.GalleryAdapter;
import photos.actress.apiInterface.ApiClient;
import photos.actress.apiInterface.ApiInterface;
import photos.actress.funtions.HelpRemember;
import photos.actress.funtions.Helper;
import photos.actress.funtions.ThemeSetHelper;
import photos.actress.funtions.adMob.AdMobFunctions;
import photos.actress.google.SpacesItemDecoration;
import photos.actress.model.ImageModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageGalleryActivity extends AppCompatActivity {

    private TextView txHeader;
    private String filename;
    /**
     * Held by mAdapter as well, so fetchFiles appends into this instance and it must not be
     * replaced after the adapter is built.
     */
    private ArrayList<ImageModel> imageModels;
    private GalleryAdapter mAdapter;
    private LinearLayout liProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_image_gallery_view_content);
        // Hardware acceleration is requested for the window on every API level except 21 and 22.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP &&
                Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP_MR1)
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        Helper.fabricContentViewEvent("IMAGE_GALLERY", "ACTIVITY");
        filename = getIntent().getStringExtra("filename");
        // Opening a gallery costs three coins
        HelpRemember.putString("APP_COINS", String.valueOf(Integer.parseInt(HelpRemember.getString("APP_COINS", "0")) - 3));
        liProgress = findViewById(R.id.liProgress);
        liProgress.setVisibility(View.GONE);
        txHeader = findViewById(R.id.txHeader);
        TextView txTitle = findViewById(R.id.txTitle);
        // The filename must contain a slash: the part after the first one, with hyphens turned
        // into spaces, becomes the title, so "category/red-saree" gives "red saree" before
        // capitalizing.
        txTitle.setText(Helper.capitalizeString(filename.split("/")[1].replace("-", " ")));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        imageModels = new ArrayList<>();
        mAdapter = new GalleryAdapter(this, imageModels, filename, recyclerView);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(3));
        fetchFiles();
        if (HelpRemember.getBoolean(AppConstants.ADS_SUBSCRIPTIONS_STATUS, true)
                && !HelpRemember.getBoolean("ADS_FREE", false)) {
            // When the counter reads 1 the banner loads; otherwise it is incremented and stored,
            // so 0 becomes 1 for the next open.
            int show_ads = Helper.getAdViewCount("ADS_SCREEN_FILES");
            if (show_ads == 1) {
                FrameLayout adContainerView = findViewById(R.id.adContainerView);
                AdRequest adRequest = new AdRequest.Builder().build();
                // Posting runs the setup on the UI thread after the current layout work, and the
                // container is emptied first so it holds only this banner.
                adContainerView.post(() -> {
                    AdView adView = new AdView(ImageGalleryActivity.this);
                    adView.setAdUnitId(getString(R.string.banner_image_gallery));
                    adContainerView.removeAllViews();
                    adContainerView.addView(adView);
                    adView.setAdSize(AdMobFunctions.getAdSizeMode(this));
                    adView.loadAd(adRequest);
                });
            } else {
                show_ads++;
                HelpRemember.putInt("ADS_SCREEN_FILES", show_ads);
            }
        }
        ThemeSetHelper.setStatusBar(this);
    }

    private void fetchFiles() {
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<List<ImageModel>> call = apiService.getImages(filename);
        call.enqueue(new Callback<List<ImageModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<ImageModel>> call, @NonNull Response<List<ImageModel>> response) {
                // Retrofit on Android delivers these callbacks on the main thread, so views are
                // touched directly; a null body, as with an error status, leaves the list and
                // header unchanged and only hides the progress.
                if (response.body() != null) {
                    txHeader.setVisibility(View.GONE);
                    imageModels.addAll(response.body());
                    mAdapter.notifyDataSetChanged();
                }
                liProgress.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<List<ImageModel>> call, @NonNull Throwable t) {
                liProgress.setVisibility(View.GONE);
                txHeader.setVisibility(View.VISIBLE);
                setHeaderMessage(false, getString(R.string.network_error));
            }
        });
    }

    /**
     * The only caller passes false, giving the pinterest colour.
     */
    private void setHeaderMessage(Boolean isBlack, String message) {
        txHeader.setText(message);
        if (isBlack) {
            txHeader.setBackgroundResource(R.color.black);
        } else {
            txHeader.setBackgroundResource(R.color.pinterest);
        }
    }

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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed already finishes the activity; the zoom transition then applies to
        // its exit.
        overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow closes the screen with the same zoom animation, and the item still
        // passes to super afterwards.
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
        }
        return super.onOptionsItemSelected(item);
    }
}
