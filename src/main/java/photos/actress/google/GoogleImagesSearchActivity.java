/*
 * Shows image results for the "QUERY" extra in a two-column staggered grid, with a summary panel
 * above them. onCreate wires the views and calls getGoogleImages. Its async response either fills
 * the shared URL list and asks getWikiData for a summary, or, when the backend reports no search,
 * switches the grid to a four-column GoogleTopResultsAdapter fed by setGoogleFiles and
 * fetchGoogleFiles. Opening the screen takes 10 from the stored "APP_COINS" value, and the
 * no-search and network-failure paths of the search add those 10 back. QUERY_VALUE and
 * QUERY_VALUE_HITS are fields, so the word index and retry count carry over between getWikiData
 * calls.
 */
package photos.actress.google;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import photos.actress.AppConstants;
import photos.actress.R;
import photos.actress.apiInterface.ApiClient;
import photos.actress.apiInterface.ApiInterface;
import photos.actress.funtions.HelpRemember;
import photos.actress.funtions.Helper;
import photos.actress.funtions.ThemeSetHelper;
import photos.actress.funtions.adMob.AdMobFunctions;
import photos.actress.google.model.GoogleSamplesModel;
import photos.actress.model.ai.SearchImageModel;
import photos.actress.model.wiki.WikiModel;
import photos.actress.ytVideo.activity.YTMainActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoogleImagesSearchActivity extends AppCompatActivity {

    private LinearLayout liProgress;
    private RecyclerView mRecyclerView;
    private GoogleTopResultsAdapter mAdapterGoogle;
    private TextView txTitle, txHeader, txErrorNote;
    /**
     * Shared by reference with GoogleImagesSearchAdapter, so entries added or cleared here appear
     * in the grid after notifyDataSetChanged.
     */
    private final List<String> googleImageDetailsModelList = new ArrayList<>();
    /**
     * Sample entries for GoogleTopResultsAdapter; filled from the cached JSON first, then replaced
     * by the network list in fetchGoogleFiles.
     */
    private final ArrayList<GoogleSamplesModel> imageFileModelsGoogle = new ArrayList<>();
    private String QUERY = "";
    private GoogleImagesSearchAdapter adapter;
    private LinearLayout liWiki;
    private TextView txWikiTitle, txWikiDesc;
    /**
     * YOUTUBE_QUERY starts as the raw query and becomes the server's search_query once results
     * arrive, so the video button searches the server's text.
     */
    private String YOUTUBE_QUERY = "", RESULT_QUERY = "";
    /**
     * QUERY_VALUE picks which whitespace-separated word of QUERY getWikiData looks up;
     * QUERY_VALUE_HITS counts its retries.
     */
    private int QUERY_VALUE = 0, QUERY_VALUE_HITS = 0;
    private RelativeLayout addBtn;
    private SpinKitView spin_kit_main;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_google_search_images);

        // The hardware acceleration flag is set on every API level except 21 and 22.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP_MR1)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        Helper.fabricContentViewEvent("IMAGE_SEARCH", "ACTIVITY");
        // Null when the intent has no "QUERY" extra; the split in getWikiData then throws into its
        // ignored catch.
        QUERY = getIntent().getStringExtra("QUERY");
        Helper.fabricCustomEvent(GoogleImagesSearchActivity.this, "SEARCH_IMAGE", QUERY);

        liProgress = findViewById(R.id.liProgress);
        // Hidden here; getGoogleImages shows it again straight away.
        liProgress.setVisibility(View.GONE);
        spin_kit_main = findViewById(R.id.spin_kit_main);
        addBtn = findViewById(R.id.addBtn);
        txTitle = findViewById(R.id.txTitle);
        txTitle.setVisibility(View.GONE);
        txErrorNote = findViewById(R.id.txErrorNote);
        txHeader = findViewById(R.id.txHeader);

        liWiki = findViewById(R.id.liWiki);
        liWiki.setVisibility(View.GONE);
        ImageView image = findViewById(R.id.wikiImage);
        txWikiTitle = findViewById(R.id.txWikiTitle);
        txWikiDesc = findViewById(R.id.txWikiDesc);

        mRecyclerView = findViewById(R.id.masonry_grid);
        final StaggeredGridLayoutManager mLayoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The adapter reads googleImageDetailsModelList itself rather than a copy, so later
        // in-place changes reach it.
        adapter = new GoogleImagesSearchAdapter(this, googleImageDetailsModelList, mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        SpacesItemDecoration decoration = new SpacesItemDecoration(3);
        mRecyclerView.addItemDecoration(decoration);

        // The request is sent before the ad setup below; its callbacks run later on the main
        // thread.
        getGoogleImages(QUERY);

        // A banner is considered only when ADS_SUBSCRIPTIONS_STATUS is true (default true) and
        // ADS_FREE is false.
        if (HelpRemember.getBoolean(AppConstants.ADS_SUBSCRIPTIONS_STATUS, true)
                && !HelpRemember.getBoolean("ADS_FREE", false)) {

            int AD_SCREEN_VIEW_COUNT = Helper.getAdViewCount("ADS_SCREEN_SEARCH_VIEW");
            // A banner loads only when the count reads 1; any other value is stored back plus one
            // instead, e.g. 3 becomes 4.
            if (AD_SCREEN_VIEW_COUNT == 1) {

                final FrameLayout adContainerView = findViewById(R.id.adContainerView);
                AdRequest adRequest = new AdRequest.Builder().build();

                // post runs the block on the UI thread after the container is attached, so the
                // AdView is built against a laid-out container.
                adContainerView.post(() -> {
                    // Step 1 - Create an AdView and set the ad unit ID on it.
                    AdView adView = new AdView(GoogleImagesSearchActivity.this);
                    adView.setAdUnitId(getString(R.string.banner_image_search_results));

                    // Clearing first keeps exactly one AdView in the container.
                    adContainerView.removeAllViews();
                    adContainerView.addView(adView);

                    AdSize adSize = AdMobFunctions.getAdSizeMode(GoogleImagesSearchActivity.this);
                    adView.setAdSize(adSize);
                    adView.loadAd(adRequest);
                });

            } else {

                HelpRemember.putInt("ADS_SCREEN_SEARCH_VIEW", AD_SCREEN_VIEW_COUNT + 1);
            }
        }

        YOUTUBE_QUERY = QUERY;
        // YOUTUBE_QUERY is read at click time, so after a search response it holds the server's
        // query, while the toolbar title keeps the raw QUERY.
        addBtn.setOnClickListener(v -> {
            spin_kit_main.setVisibility(View.GONE);
            Helper.fabricCustomEvent(GoogleImagesSearchActivity.this, "VIDEO_BUTTON", QUERY);
            Intent intent = new Intent(GoogleImagesSearchActivity.this, YTMainActivity.class);
            intent.putExtra("SORT", true);
            intent.putExtra("API_KEY", HelpRemember.getString("API_KEY_FOR_YT", ""));
            intent.putExtra("QUERY", YOUTUBE_QUERY);
            intent.putExtra("TOOLBAR_TITLE", QUERY);
            startActivity(intent);
        });

        // Coins are stored as a decimal string; each opening subtracts 10, e.g. "50" becomes "40".
        int appCoins = Integer.parseInt(HelpRemember.getString("APP_COINS", "0"));
        HelpRemember.putString("APP_COINS", String.valueOf(appCoins - 10));

        ThemeSetHelper.setStatusBar(this);
        ThemeSetHelper.setLayoutView(liWiki);
    }

    /**
     * Clears the URL list and resets "GOOGLE_IMAGE_START_NUMBER" to "1" before sending the search.
     * The progress row shown here is hidden later by the "-random" branch, the wiki callback or a
     * failure callback.
     */
    private void getGoogleImages(String QUERY) {
        liProgress.setVisibility(View.VISIBLE);
        googleImageDetailsModelList.clear();
        HelpRemember.putString("GOOGLE_IMAGE_START_NUMBER", "1");

        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<SearchImageModel> call = apiService.getSearchResults(QUERY);

        call.enqueue(new Callback<SearchImageModel>() {
            @Override
            public void onResponse(Call<SearchImageModel> call, Response<SearchImageModel> response) {
                if (response.body() != null) {

                    // is_search false means no match: the grid switches to the samples view and
                    // the 10 coins taken in onCreate are returned.
                    if (response.body().getIs_search()) {

                        txTitle.setVisibility(View.VISIBLE);
                        txTitle.setText(response.body().getSearch_query());
                        RESULT_QUERY = response.body().getSearch_query();
                        txHeader.setVisibility(View.GONE);

                        // URLs are appended to the list the staggered adapter reads; the notify
                        // after the branches redraws it.
                        googleImageDetailsModelList.addAll(response.body().getImage_folder_image());
                        YOUTUBE_QUERY = RESULT_QUERY;
                        // "-random" marks a server-chosen set rather than a query match: the video
                        // button is hidden and a fixed editor note replaces the wiki lookup, so
                        // progress is hidden here directly.
                        if (response.body().getSearch_query().equals("-random")) {

                            addBtn.setVisibility(View.GONE);
                            txTitle.setText("Photos from our World!");

                            txWikiTitle.setText("Editor Hand-Picked Elite");

                            String htmlDesc = getString(R.string.editor_elite_note);
                            // Only closing paragraph tags are removed here, while the wiki path
                            // removes both "<p>" and "</p>".
                            htmlDesc = htmlDesc.replace("</p>", "");

                            Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
                            txWikiDesc.setTypeface(customFont);
                            txWikiDesc.setText(Html.fromHtml(htmlDesc.trim()));

                            liWiki.setVisibility(View.VISIBLE);
                            liProgress.setVisibility(View.GONE);
                        } else {

                            addBtn.setVisibility(View.VISIBLE);
                            // isActive true makes getWikiData look up the server's query and swap
                            // the headings on success.
                            getWikiData(response.body().getSearch_query(), true);
                        }
                    } else {

                        txTitle.setVisibility(View.GONE);
                        txErrorNote.setVisibility(View.VISIBLE);
                        txErrorNote.setText("Sorry! we could not find results based up on your query and We didn't detect any coins at this moment.\n\nTry");

                        int appCoins = Integer.parseInt(HelpRemember.getString("APP_COINS", "0"));
                        HelpRemember.putString("APP_COINS", String.valueOf(appCoins + 10));

                        // The adapter must be set before setGoogleFiles runs, because both it and
                        // fetchGoogleFiles call notifyDataSetChanged on mAdapterGoogle.
                        mAdapterGoogle = new GoogleTopResultsAdapter(GoogleImagesSearchActivity.this, imageFileModelsGoogle);
                        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
                        mRecyclerView.setLayoutManager(mLayoutManager);
                        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
                        mRecyclerView.setAdapter(mAdapterGoogle);

                        setGoogleFiles();
                    }

                    // Notifies the staggered-grid adapter; in the no-search branch the view is
                    // already showing mAdapterGoogle.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<SearchImageModel> call, Throwable t) {
                // Network failure: progress hidden, header shown in the non-solid style with the
                // error text, and the coins are refunded as in the no-search branch.
                liProgress.setVisibility(View.GONE);
                txHeader.setVisibility(View.VISIBLE);
                setHeaderMessage(false, getString(R.string.network_error));
                txTitle.setVisibility(View.GONE);
                txErrorNote.setVisibility(View.VISIBLE);
                txErrorNote.setText("\n\n\nSorry! we could not find results based up on your query due to network error and We didn't detect any coins at this moment.");

                int appCoins = Integer.parseInt(HelpRemember.getString("APP_COINS", "0"));
                HelpRemember.putString("APP_COINS", String.valueOf(appCoins + 10));
            }
        });
    }

    /**
     * Shows cached samples first, then always refetches, also when the cache fails to parse as a
     * whole.
     */
    public void setGoogleFiles() {
        imageFileModelsGoogle.clear();
        String json = HelpRemember.getString("JSON_DEFAULT_GOOGLE", "");
        if (!json.equals("")) {

            // The cache is stored as {"body":[...]}; removing the key gives {[...]}, e.g.
            // {"body":[{"title":"a","desc":"b"}]} becomes {[{"title":"a","desc":"b"}]}.
            json = json.replace("\"body\":", "");
            // Dropping the first and last characters strips the outer braces, leaving the bare
            // array [...].
            json = json.substring(1, json.length() - 1);
            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    // A bad entry, such as one without "title" or "desc", is skipped without
                    // losing the others.
                    try {
                        JSONObject jo = jsonArray.getJSONObject(i);

                        Log.d("LOCAL_JSON 2", String.valueOf(jo));

                        GoogleSamplesModel googleSamplesModel = new GoogleSamplesModel();
                        googleSamplesModel.setTitle((jo.getString("title")));
                        googleSamplesModel.setDesc((jo.getString("desc")));
                        imageFileModelsGoogle.add(googleSamplesModel);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // The fetch is asynchronous, so the notify below draws the cached entries first;
                // its callback later clears and replaces them.
                fetchGoogleFiles();
                mAdapterGoogle.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
                fetchGoogleFiles();
            }
        } else {

            fetchGoogleFiles();
        }
    }

    /**
     * On success it replaces the samples with the response and stores them in
     * "JSON_DEFAULT_GOOGLE" for setGoogleFiles to read next time. It then requests a wiki summary
     * for a word of QUERY. On failure it shows the network error and hides progress.
     */
    private void fetchGoogleFiles() {
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<List<GoogleSamplesModel>> call = apiService.getGoogleSamples();

        call.enqueue(new Callback<List<GoogleSamplesModel>>() {
            @Override
            public void onResponse(Call<List<GoogleSamplesModel>> call, Response<List<GoogleSamplesModel>> response) {
                if (response.body() != null) {

                    setHeaderMessage(true, "THIS IS YOUR PRIVATE PLACE");

                    imageFileModelsGoogle.clear();

                    // Wrapping the list under "body" gives the exact shape setGoogleFiles unwraps.
                    HelpRemember.putString("JSON_DEFAULT_GOOGLE", new Gson().toJson(Collections.singletonMap("body", response.body())));

                    imageFileModelsGoogle.addAll(response.body());

                    mAdapterGoogle.notifyDataSetChanged();

                    // isActive false, so the lookup uses the word of QUERY at QUERY_VALUE and
                    // leaves the titles unswapped.
                    getWikiData("", false);
                }
            }

            @Override
            public void onFailure(Call<List<GoogleSamplesModel>> call, Throwable t) {

                setHeaderMessage(false, getString(R.string.network_error));
                liProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * isActive true looks up title as given; false looks up a single word of QUERY chosen by
     * QUERY_VALUE.
     */
    private void getWikiData(String title, Boolean isActive) {
        ApiInterface apiService = ApiClient.getWikiClient(true).create(ApiInterface.class);
        Call<WikiModel> call;
        String query = QUERY;
        try {

            // For "Emma Stone", index 0 gives "Emma" and 1 gives "Stone"; an index past the last
            // word throws, so query stays the whole string.
            query = query.split("\\s+")[QUERY_VALUE];
        } catch (Exception ignored) {
        }

        if (isActive) {
            call = apiService.getWikiData(title);
        } else {
            call = apiService.getWikiData(query);
        }

        call.enqueue(new Callback<WikiModel>() {
            @Override
            public void onResponse(Call<WikiModel> call, Response<WikiModel> response) {

                // Progress is hidden whether or not the body can be used.
                liProgress.setVisibility(View.GONE);
                try {

                    txWikiTitle.setText(QUERY);

                    // A null body or a missing extract throws here, sending control to the retry
                    // in the catch.
                    String htmlDesc = response.body().getExtract_html();
                    htmlDesc = htmlDesc.replace("<p>", "");
                    htmlDesc = htmlDesc.replace("</p>", "");

                    Typeface customFont = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
                    txWikiDesc.setTypeface(customFont);
                    txWikiDesc.setText(Html.fromHtml(htmlDesc.trim()));

                    liWiki.setVisibility(View.VISIBLE);
                    // On the active lookup the headings swap: the main title shows the user's
                    // QUERY and the wiki title the server's RESULT_QUERY.
                    if (isActive) {

                        txTitle.setText(QUERY);
                        txWikiTitle.setText(RESULT_QUERY);
                    }
                } catch (Exception ignored) {
                    // Retry with the next word of the query, a limited number of times
                    if (QUERY_VALUE_HITS != 4) {

                        // QUERY_VALUE_HITS climbs from 0 and retries stop at 4, so there are at
                        // most four retries across the activity's life, each moving one word
                        // further into QUERY.
                        QUERY_VALUE = QUERY_VALUE + 1;
                        QUERY_VALUE_HITS = QUERY_VALUE_HITS + 1;

                        // Retries always pass false, so they use words of QUERY even when the
                        // first call used the server's title.
                        getWikiData(title, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<WikiModel> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
            }
        });
    }

    /**
     * solid true sets a black header background; false uses the pinterest colour resource.
     */
    private void setHeaderMessage(final Boolean solid, String message) {
        txHeader.setText(message);

        if (solid) {

            txHeader.setBackgroundResource(R.color.black);
        } else {

            txHeader.setBackgroundResource(R.color.pinterest);
        }
    }

    /**
     * Returns RESULT_CANCELED with "clear" set to true to the caller, then finishes with the zoom
     * animation.
     */
    private void back() {
        Intent data = new Intent();
        data.putExtra("clear", true);
        setResult(RESULT_CANCELED, data);
        finish();
        //Animate the transition
        overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
    }

    @Override
    public Resources.Theme getTheme() {
        // Get the theme object for this activity
        Resources.Theme theme = super.getTheme();

        // 0, 1 and 2 select the main, light and dark styles; any other value leaves the inherited
        // theme as is.
        int SELECTED_THEME = HelpRemember.getInt("APP_THEME", 0);

        if (SELECTED_THEME == 0) {

            theme.applyStyle(R.style.MainActAppTheme, true);
        } else if (SELECTED_THEME == 1) {

            theme.applyStyle(R.style.MainActAppThemeLight, true);
        } else if (SELECTED_THEME == 2) {

            theme.applyStyle(R.style.MainActAppThemeDark, true);
        }

        return theme;
    }

    @Override
    public void onBackPressed() {
        // The back key goes through back() so the caller receives the "clear" extra.
        back();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home button finishes without calling setResult, unlike back(), so no
            // "clear" extra is returned.
            finish();
            //Animate the transition
            overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
        }

        return super.onOptionsItemSelected(item);
    }
}
