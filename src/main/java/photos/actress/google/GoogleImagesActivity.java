/*
 * Shows an image search for the query passed in the launching intent as a two-column staggered
 * grid, with a short encyclopedia summary panel above it. onCreate wires the views and the adapter
 * to one shared list, then starts the first image request and the summary request. getGoogleImages
 * appends each page to that list and stores the next start index under
 * "GOOGLE_IMAGE_START_NUMBER". IS_PAGINATION_ENABLED decides whether the scroll callback asks for
 * another page. The screen's theme is chosen from the stored "APP_THEME" value.
 */
package photos.actress.google;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.github.ybq.android.spinkit.SpinKitView;

import java.util.ArrayList;
import java.util.List;

import photos.actress.R;
import photos.actress.apiInterface.ApiClient;
import photos.actress.apiInterface.ApiInterface;
import photos.actress.funtions.HelpRemember;
import photos.actress.funtions.InfiniteScrollRecycler.InfiniteScrollProvider;
import photos.actress.funtions.ThemeSetHelper;
import photos.actress.google.model.GoogleImageDetailsModel;
import photos.actress.google.model.GoogleImageListModel;
import photos.actress.model.wiki.WikiModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoogleImagesActivity extends AppCompatActivity {

    private GoogleImagesAdapter adapter;
    private LinearLayout liProgress;
    private SpinKitView spin_kit_local;
    private TextView txHeader;

    private LinearLayout liWiki;
    private TextView txWikiTitle, txWikiDesc;

    private final List<GoogleImageDetailsModel> googleImageDetailsModelList = new ArrayList<>();

    private String QUERY = "";
    private Boolean IS_PAGINATION_ENABLED = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_google_images);
        // Hardware acceleration is requested on every API level except 21 and 22.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP &&
            Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP_MR1) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        // QUERY is used both for the image search and, shortened to its first word, for the
        // summary lookup.
        QUERY = getIntent().getStringExtra("QUERY");

        InfiniteScrollProvider infiniteScrollProvider = new InfiniteScrollProvider();

        // Resets paging so each new screen starts at index "1" rather than where a previous search
        // stopped.
        HelpRemember.putString("GOOGLE_IMAGE_START_NUMBER", "1");
        liProgress = findViewById(R.id.liProgress);
        liProgress.setVisibility(View.GONE);
        spin_kit_local = findViewById(R.id.spin_kit_local);
        spin_kit_local.setVisibility(View.GONE);
        txHeader = findViewById(R.id.txHeader);

        liWiki = findViewById(R.id.liWiki);
        liWiki.setVisibility(View.GONE);
        ImageView wikiImage = findViewById(R.id.wikiImage);
        txWikiTitle = findViewById(R.id.txWikiTitle);
        txWikiDesc = findViewById(R.id.txWikiDesc);

        RecyclerView recyclerView = findViewById(R.id.masonry_grid);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The adapter keeps a reference to googleImageDetailsModelList, so appending to it here
        // and calling notifyDataSetChanged updates the grid.
        recyclerView.setAdapter(adapter = new GoogleImagesAdapter(this, googleImageDetailsModelList, recyclerView));
        recyclerView.addItemDecoration(new SpacesItemDecoration(3));

        getGoogleImages(QUERY);
        getWikiData();
        // The scroll callback only fetches when the last response reported a next start index.
        infiniteScrollProvider.attach(recyclerView, () -> {
            if (IS_PAGINATION_ENABLED)
                getGoogleImages(QUERY);
        });

        // Charges 10 coins each time the screen opens; a stored "25" becomes "15", and a missing
        // value ("0") becomes "-10".
        HelpRemember.putString("APP_COINS", String.valueOf(Integer.parseInt(HelpRemember.getString("APP_COINS", "0")) - 10));

        ThemeSetHelper.setStatusBar(this);
        ThemeSetHelper.setLayoutView(liWiki);
    }

    /**
     * Fetches one page of results starting at the stored start number and appends it to the grid
     * list.
     */
    private void getGoogleImages(final String query) {
        // With paging switched off, the call starts over: it clears the list, resets the start
        // number to "1" and shows the full-screen progress instead of the small spinner.
        if (!IS_PAGINATION_ENABLED) {
            liProgress.setVisibility(View.VISIBLE);
            googleImageDetailsModelList.clear();
            HelpRemember.putString("GOOGLE_IMAGE_START_NUMBER", "1");
        } else {
            spin_kit_local.setVisibility(View.VISIBLE);
        }
        // The flag is set before the request, so a second scroll event during loading also issues
        // a request.
        IS_PAGINATION_ENABLED = true;
        ApiClient.getGoogleClient(true)
                .create(ApiInterface.class)
                .getImagesFromGoogle(query, HelpRemember.getString("GOOGLE_IMAGE_START_NUMBER", "1"))
                .enqueue(new Callback<GoogleImageListModel>() {
                    @Override
                    public void onResponse(@NonNull Call<GoogleImageListModel> call, @NonNull Response<GoogleImageListModel> response) {
                        if (response.body() != null) {
                            txHeader.setVisibility(View.GONE);
                            // Results are appended, never replaced, so pages accumulate in request
                            // order.
                            googleImageDetailsModelList.addAll(response.body().getGoogleImageDetailsModelList());
                            String startIndex = null;
                            // Any break in the chain (a missing queries object or an empty list)
                            // throws, and the exception is swallowed. That leaves startIndex null.
                            try {
                                startIndex = String.valueOf(response
                                        .body()
                                        .getGoogleImageQueriesModel()
                                        .getGoogleImageQueriesDetailsModels()
                                        .get(0)
                                        .getStartIndex());
                            } catch (Exception ignored) {
                            }
                            // Without a next start index, paging stops and the scroll callback
                            // makes no more requests. Otherwise the index is stored, e.g. a
                            // returned 11 is saved as "11" and sent with the next request.
                            if (startIndex == null) {
                                IS_PAGINATION_ENABLED = false;
                            } else {
                                IS_PAGINATION_ENABLED = true;
                                HelpRemember.putString("GOOGLE_IMAGE_START_NUMBER", startIndex);
                            }
                            adapter.notifyDataSetChanged();
                        }
                        // Both progress views are hidden even when the body is null; in that case
                        // nothing is added and the paging flag keeps its value.
                        spin_kit_local.setVisibility(View.GONE);
                        liProgress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(@NonNull Call<GoogleImageListModel> call, @NonNull Throwable t) {
                        spin_kit_local.setVisibility(View.GONE);
                        liProgress.setVisibility(View.GONE);
                        // A failed request shows the header with the network error text; earlier
                        // results stay in the list.
                        txHeader.setVisibility(View.VISIBLE);
                        setHeaderMessage(false, getString(R.string.network_error));
                    }
                });
    }

    /**
     * Looks up a summary for the first whitespace-separated word of QUERY and shows it in the
     * summary panel on success.
     */
    private void getWikiData() {
        ApiInterface apiInterface = ApiClient.getWikiClient(true).create(ApiInterface.class);

        String qr = QUERY;
        // "first second" becomes "first". A null QUERY throws inside the try, so qr stays null.
        try {
            String[] splitName = qr.split("\\s+");
            qr = splitName[0];
        } catch (Exception ignored) {
        }

        apiInterface.getWikiData(qr).enqueue(new Callback<WikiModel>() {
            @Override
            public void onResponse(Call<WikiModel> call, Response<WikiModel> response) {


                try {

                    // The title shows the full query, not the shortened word used for the lookup.
                    txWikiTitle.setText(QUERY);

                    String description = response.body().getExtract_html();
                    // Only the paragraph tags are removed; any other markup is rendered by
                    // Html.fromHtml.
                    description = description.replace("<p>", "");
                    description = description.replace("</p>", "");

                    Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
                    txWikiDesc.setTypeface(typeface);

                    txWikiDesc.setText(Html.fromHtml(description.trim()));
                    // The panel becomes visible only after every step succeeds; a null body or a
                    // failed font load leaves it hidden.
                    liWiki.setVisibility(View.VISIBLE);

                } catch (Exception ignored) {
                }

            }

            @Override
            public void onFailure(Call<WikiModel> call, Throwable t) {

            }
        });
    }

    /**
     * Sets the header text, with a black background when isSuperHero is true and the pinterest
     * colour resource otherwise.
     */
    @SuppressLint("ResourceAsColor")
    private void setHeaderMessage(Boolean isSuperHero, String message) {
        txHeader.setText(message);
        if (isSuperHero)
            txHeader.setBackgroundResource(R.color.black);
        else
            txHeader.setBackgroundResource(R.color.pinterest);
    }

    /**
     * Closes the screen with RESULT_CANCELED and a "clear" extra set to true for the caller, then
     * plays the zoom exit animation.
     */
    private void back() {
        Intent mIntent = new Intent();
        mIntent.putExtra("clear", true);
        setResult(Activity.RESULT_CANCELED, mIntent);
        finish();
        overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        // Values 0, 1 and 2 choose a style; any other stored value leaves the base theme
        // unchanged.
        int style = HelpRemember.getInt("APP_THEME", 0);
        if (style == 0) {
            theme.applyStyle(R.style.MainActAppTheme, true);
        } else if (style == 1) {
            theme.applyStyle(R.style.MainActAppThemeLight, true);
        } else if (style == 2) {
            theme.applyStyle(R.style.MainActAppThemeDark, true);
        }

        return theme;
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button closes the screen without setting the result that back() sends.
        if (id == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
        }
        return super.onOptionsItemSelected(item);
    }
}
