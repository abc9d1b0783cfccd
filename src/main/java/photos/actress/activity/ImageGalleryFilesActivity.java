/*
 * Shows every album the server returns in a three-column grid, with the toolbar's search view
 * filtering it by name. onCreate binds the adapter to the activity's list, starts the asynchronous
 * fetch and wires up the search. Later the Retrofit callback fills that list and notifies the
 * adapter, while each query change goes to the adapter's filter. A failed fetch shows a network
 * message in the header instead. Back closes an open search first and otherwise returns a result
 * to the caller; the ads and the theme follow stored settings.
 */
package photos.actress.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import photos.actress.AppConstants;
import photos.actress.R;
import photos.actress.adapter.GalleryFilesAdapter;
import photos.actress.apiInterface.ApiClient;
import photos.actress.apiInterface.ApiInterface;
import photos.actress.funtions.HelpRemember;
import photos.actress.funtions.Helper;
import photos.actress.funtions.ThemeSetHelper;
import photos.actress.funtions.adMob.AdMobFunctions;
import photos.actress.funtions.materialSearchView.MaterialSearchView;
import photos.actress.model.ImageFileModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every album from the server in a grid, filtered by name through the toolbar's search view.
 */
public class ImageGalleryFilesActivity extends AppCompatActivity {

    private GalleryFilesAdapter mAdapter;
    /**
     * Final, so the reference the adapter holds stays valid; fetched albums are appended to it and
     * the list is never replaced.
     */
    private final ArrayList<ImageFileModel> imageFileModels = new ArrayList<>();
    private MaterialSearchView search_view;
    /**
     * Header line that shows only the network error message; a successful answer hides it.
     */
    private TextView txHeader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_image_gallery_files_view_content);
        // Hardware acceleration is requested on every API level except 21 and 22 (Lollipop and
        // Lollipop MR1), which keep the window's default.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP_MR1) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        // Logs a content_view analytics event with name FILES and type ACTIVITY.
        Helper.fabricContentViewEvent("FILES", "ACTIVITY");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar is null-checked before it is configured; the close icon replaces the up
        // arrow, and its click is handled in onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle("All Albums");
            toolbar.setNavigationIcon(R.drawable.close);
        }

        txHeader = findViewById(R.id.txHeader);
        TextView txNewRequest = findViewById(R.id.txNewRequest);
        TextView txNote = findViewById(R.id.txNote);
        TextView txLocalMore = findViewById(R.id.txLocalMore);
        LinearLayout liTwo = findViewById(R.id.liTwo);
        search_view = findViewById(R.id.search_view);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // The adapter keeps this list as its unfiltered list, so the fetch fills it in place.
        mAdapter = new GalleryFilesAdapter(this, imageFileModels, recyclerView);
        // Three columns, set before setAdapter so the grid lays out correctly on the first pass.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // The fetch is asynchronous, so the grid stays empty until onResponse appends the albums.
        fetchFiles();
        setSearchView();

        txNewRequest.setOnClickListener(view -> Helper.openEmail(ImageGalleryFilesActivity.this, "Album"));

        //Ads Start
        if (HelpRemember.getBoolean(AppConstants.ADS_SUBSCRIPTIONS_STATUS, true)
                && !HelpRemember.getBoolean("ADS_FREE", false)) {
            // As on the sibling screens, the banner loads only when the stored count is 1;
            // otherwise the count is raised by one.
            int count = Helper.getAdViewCount("ADS_SCREEN_FILES");
            // Worked case: the first visit reads the default 0, stores 1 and shows no banner;
            // every later visit reads 1 and loads the banner, because nothing here raises the
            // count past 1.
            if (count == 1) {
                final FrameLayout adContainerView = findViewById(R.id.adContainerView);
                final AdRequest adRequest = new AdRequest.Builder().build();
                // Deferred with post so the ad view is built after the container is attached and
                // laid out.
                adContainerView.post(() -> {
                    AdView adView = new AdView(ImageGalleryFilesActivity.this);
                    adView.setAdUnitId(getString(R.string.banner_files));
                    // Removes any earlier child so the container holds a single banner.
                    adContainerView.removeAllViews();
                    adContainerView.addView(adView);
                    // The ad size must be set before loadAd, which the AdMob library requires.
                    adView.setAdSize(AdMobFunctions.getAdSizeMode(ImageGalleryFilesActivity.this));
                    adView.loadAd(adRequest);
                });
            } else {
                HelpRemember.putInt("ADS_SCREEN_FILES", count + 1);
            }
        }
        //Ads End

        //Theme Here Start
        ThemeSetHelper.setStatusBar(this);
        // Applies the theme colours to the toolbar, the two layout areas and the button, so they
        // match the style chosen in getTheme.
        ThemeSetHelper.setToolbarView(toolbar);
        ThemeSetHelper.setLayoutView(liTwo);
        ThemeSetHelper.setLayoutView(txNote);
        ThemeSetHelper.setButtonView(txLocalMore);
        //Theme Here End
    }

    private void fetchFiles() {
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<List<ImageFileModel>> call = apiService.getImageFiles();
        call.enqueue(new Callback<List<ImageFileModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<ImageFileModel>> call, @NonNull Response<List<ImageFileModel>> response) {
                // Only a non-null body is used, so an HTTP error answer leaves both the header and
                // the grid as they were.
                if (response.body() != null) {
                    txHeader.setVisibility(View.GONE);
                    // Appends to the list the adapter shares, then notifyDataSetChanged redraws
                    // the whole grid.
                    imageFileModels.addAll(response.body());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<ImageFileModel>> call, @NonNull Throwable t) {
                // A transport failure shows the header with the network error text.
                txHeader.setVisibility(View.VISIBLE);
                setHeaderMessage(false, getString(R.string.network_error));
            }
        });
    }

    private void setSearchView() {
        search_view.setHint("search album");
        // Enables the voice input button in the search view.
        search_view.setVoiceSearch(true);
        search_view.setOnQueryTextListener(new MaterialSearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the search view's own handling; filtering
                // already happens on every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // An empty query restores the full list.
                mAdapter.getFilter().filter(newText);
                // Returning false lets the search view carry on with its default handling.
                return false;
            }
        });
    }

    /**
     * isError true gives a black background and false the other colour resource; the only caller
     * here passes false.
     */
    private void setHeaderMessage(Boolean isError, String message) {
        txHeader.setText(message);
        if (isError) {
            txHeader.setBackgroundResource(R.color.black);
        } else {
            txHeader.setBackgroundResource(R.color.pinterest);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_view_menu_item, menu);
        MenuItem item = menu.findItem(R.id.action_search);
        // Hands the inflated menu item to the search view, which opens from it; onBackPressed
        // later checks that open state.
        search_view.setMenuItem(item);
        return true;
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        // APP_THEME 0, 1 and 2 select the main, light and dark styles; any other value keeps the
        // base theme. The style is applied on top of the base theme with force set to true.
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

    /**
     * Back returns result code 2 with "clear"=true; the home button finishes without a result.
     */
    private void back() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("clear", true);
        setResult(2, returnIntent);
        finish();
        // Set after finish so the zoom animation replaces the default exit transition.
        overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
    }

    @Override
    public void onBackPressed() {
        // An open search closes first.
        if (search_view.isSearchOpen()) {
            search_view.closeSearch();
        } else {
            back();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // No setResult is called on this path, so the caller receives RESULT_CANCELED and no
            // clear extra.
            finish();
            overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
        }
        return super.onOptionsItemSelected(item);
    }
}
