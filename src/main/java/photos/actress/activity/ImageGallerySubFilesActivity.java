/*
 * Shows a grid of images for the album named by the "filename" intent extra and a description
 * panel above it. The grid is fetched asynchronously through ApiClient. The panel is built from a
 * local string resource for the "-random" album, or otherwise filled from a second wiki client.
 * onCreate wires the views, starts both requests and decides whether to place a banner; both
 * callbacks touch the same views (liProgress, txHeader, liWiki) after onCreate has returned. The
 * comment row opens a bottom dialog that leads to ChatListActivity, either directly or through a
 * rewarded ad that loadRewardAdAgain keeps preloaded in mRewardedVideoAd.
 */
package photos.actress.activity;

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
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.javiersantos.bottomdialogs.BottomDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import photos.actress.AppConstants;
import photos.actress.R;
import photos.actress.adapter.GallerySubFilesAdapter;
import photos.actress.apiInterface.ApiClient;
import photos.actress.apiInterface.ApiInterface;
import photos.actress.chatFlow.ChatListActivity;
import photos.actress.funtions.CustomToast;
import photos.actress.funtions.HelpRemember;
import photos.actress.funtions.Helper;
import photos.actress.funtions.ThemeSetHelper;
import photos.actress.funtions.adMob.AdMobFunctions;
import photos.actress.model.ImageFileModel;
import photos.actress.model.wiki.WikiModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageGallerySubFilesActivity extends AppCompatActivity {

    private GallerySubFilesAdapter mAdapter;
    /**
     * Passed to the adapter at construction; fetchFiles only appends to this same list instance
     * and then calls notifyDataSetChanged, so the adapter and this activity stay on one list.
     */
    private final ArrayList<ImageFileModel> imageFileModels = new ArrayList<>();

    private LinearLayout liProgress;
    private LinearLayout liWiki;

    private TextView txHeader;
    private TextView txWikiTitle;
    private TextView txWikiDesc;
    /**
     * Album key from the intent: it is the query for both requests, the wiki title and the chat
     * title, and it is compared against "-random" to switch to the editor list layout and text.
     */
    private String filename;

    /**
     * Holds one loaded rewarded ad or null; the load callback sets it, and it is cleared after
     * being shown or when a load fails.
     */
    private RewardedAd mRewardedVideoAd;

    /**
     * Rewarded ad unit IDs read from resources; each load picks one of them at random.
     */
    private String[] rewardAdArray;
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_image_gallery_sub_files_view_content);
        // Hardware acceleration is requested on every API level except the two Lollipop levels, 21
        // and 22.
        if (!(Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP || Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1)) {
            //enable hardware acceleration
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        Helper.fabricContentViewEvent("SUB_FILES", "ACTIVITY");
        filename = getIntent().getStringExtra("filename");

        liProgress = findViewById(R.id.liProgress);
        liProgress.setVisibility(View.GONE);

        RelativeLayout rlComment = findViewById(R.id.rlComment);
        TextView txNewRequest = findViewById(R.id.txNewRequest);
        TextView txNote = findViewById(R.id.txNote);
        txHeader = findViewById(R.id.txHeader);

        liWiki = findViewById(R.id.liWiki);
        liWiki.setVisibility(View.GONE);
        ImageView wikiImage = findViewById(R.id.wikiImage);
        txWikiTitle = findViewById(R.id.txWikiTitle);
        txWikiDesc = findViewById(R.id.txWikiDesc);

        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        mAdapter = new GallerySubFilesAdapter(this, imageFileModels, recyclerView);
        // Two columns by default and three for "-random", e.g. 9 images fill three rows instead of
        // five.
        int spanCount = 2;
        if (filename.equals("-random")) {
            spanCount = 3;
        }

        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), spanCount);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // Both requests are asynchronous and independent, so the grid and the description panel
        // can appear in either order.
        fetchFiles();
        getWikiData();

        txNewRequest.setOnClickListener(view -> {
            Helper.openEmail(ImageGallerySubFilesActivity.this, "Album");
        });

        //Ads Start
        if (HelpRemember.getBoolean(AppConstants.ADS_SUBSCRIPTIONS_STATUS, true)) {
            // A banner needs both the subscription flag, which defaults to true, and ADS_FREE
            // unset or false.
            if (!HelpRemember.getBoolean("ADS_FREE", false)) {
                // The banner is built only when the stored counter comes back as 1; any other
                // value is incremented and written back under the same key, e.g. 3 becomes 4 and
                // no banner is shown on this visit.
                int count = Helper.getAdViewCount("ADS_SCREEN_SUB_FILES");
                if (count == 1) {
                    final FrameLayout adContainerView = findViewById(R.id.adContainerView);
                    final AdRequest bannerAdRequest = new AdRequest.Builder().build();
                    // The block runs later on the UI thread, after onCreate returns, so the ad
                    // size helper works with a container that is already attached.
                    adContainerView.post(() -> {
                        AdView adView = new AdView(ImageGallerySubFilesActivity.this);
                        adView.setAdUnitId(getString(R.string.banner_sub_files));
                        // Clearing the container first keeps at most one AdView in it if this
                        // block runs again.
                        adContainerView.removeAllViews();
                        adContainerView.addView(adView);
                        AdSize adSize = AdMobFunctions.getAdSizeMode(ImageGallerySubFilesActivity.this);
                        adView.setAdSize(adSize);
                        adView.loadAd(bannerAdRequest);
                    });
                } else {
                    count = count + 1;
                    HelpRemember.putInt("ADS_SCREEN_SUB_FILES", count);
                }
            }
        }
        //Ads End

        rlComment.setOnClickListener(v -> {
            //New Discussion Thread Start
            appDiscussion();
            //New Discussion Thread End
        });

        // The request and the unit array must both be set before loadRewardAdAgain, which reads
        // them.
        adRequest = new AdRequest.Builder().build();
        rewardAdArray = getResources().getStringArray(R.array.reward_ad_array);
        loadRewardAdAgain();
        //Theme Here Start
        ThemeSetHelper.setStatusBar(this);
        ThemeSetHelper.setLayoutView(liWiki);
        ThemeSetHelper.setLayoutView(txNote);
        //Theme Here End
    }

    /**
     * Shows the spinner and requests the file list for filename. Any HTTP response with a non-null
     * body appends the items and hides the header; a body that is an empty list still hides the
     * header and leaves the grid empty. The spinner is hidden on both the response path and the
     * failure path.
     */
    private void fetchFiles() {
        liProgress.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<List<ImageFileModel>> call = apiService.getImageSubFiles(filename);
        call.enqueue(new Callback<List<ImageFileModel>>() {
            @Override
            public void onResponse(Call<List<ImageFileModel>> call, Response<List<ImageFileModel>> response) {
                if (response.body() != null) {
                    txHeader.setVisibility(View.GONE);
                    imageFileModels.addAll(response.body());
                    mAdapter.notifyDataSetChanged();
                }
                liProgress.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<ImageFileModel>> call, Throwable t) {
                liProgress.setVisibility(View.GONE);
                txHeader.setVisibility(View.VISIBLE);
                // Passing false picks the pinterest colour background rather than black.
                setHeaderMessage(false, getString(R.string.network_error));
            }
        });
    }

    private void getWikiData() {
        // The "-random" album has no wiki lookup: its title and HTML come from resources, and the
        // panel is shown at once without a network call.
        if (filename.equals("-random")) {
            //Editor Elite Here.
            txWikiTitle.setText("Editor Hand-Picked Elite");
            // Only closing paragraph tags are removed here before Html.fromHtml parses the text.
            String html = getString(R.string.editor_elite_note).replace("</p>", "");
            Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
            txWikiDesc.setTypeface(tf);
            txWikiDesc.setText(Html.fromHtml(html.trim()));
            liWiki.setVisibility(View.VISIBLE);
        } else {
            //Call Wiki Here
            ApiInterface apiService = ApiClient.getWikiClient(true).create(ApiInterface.class);
            Call<WikiModel> call = apiService.getWikiData(filename);
            call.enqueue(new Callback<WikiModel>() {
                @Override
                public void onResponse(Call<WikiModel> call, Response<WikiModel> response) {
                    // Any exception in this block, including a null body reaching getExtract_html,
                    // leaves liWiki hidden, and so does a network failure.
                    try {
                        txWikiTitle.setText(filename);
                        // Both paragraph tags are stripped so the extract renders as plain text,
                        // e.g. "<p>A is B.</p>" becomes "A is B.".
                        String html = response.body().getExtract_html().replace("<p>", "").replace("</p>", "");
                        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
                        txWikiDesc.setTypeface(tf);
                        txWikiDesc.setText(Html.fromHtml(html.trim()));
                        liWiki.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        //On Exception
                    }
                }

                @Override
                public void onFailure(Call<WikiModel> call, Throwable t) {
                }
            });
        }
    }

    /**
     * The dialog's button text and its action both read the subscription flag, which defaults to
     * true. When the flag is set, the user watches a rewarded ad first; when it is unset, the chat
     * opens directly. Any exception while building the dialog shows the common error toast
     * instead.
     */
    public void appDiscussion() {
        try {
            //New Dialog For Discussion
            String buttontext = "OPEN CHAT";
            if (HelpRemember.getBoolean(AppConstants.ADS_SUBSCRIPTIONS_STATUS, true)) {
                buttontext = "WATCH VIDEO [AD]";
            }
            String name = filename;
            // The dialog shows a readable name for "-random", but discussionForum still passes the
            // raw filename as the chat title.
            if (filename.equals("-random")) {
                name = "Editor Hand-Picked Elite";
            }
            new BottomDialog.Builder(this)
                    .setTitle("Discussion Forum")
                    .setContent("Its time to talk about " + name + " from your side anonymously, Click on watch video to continue as your free version.")
                    .setPositiveText(buttontext)
                    .setPositiveBackgroundColorResource(R.color.colorPrimary)
                    .setPositiveTextColorResource(android.R.color.white)
                    .onPositive(dialog -> {
                        dialog.dismiss();
                        if (HelpRemember.getBoolean(AppConstants.ADS_SUBSCRIPTIONS_STATUS, true)) {
                            //Show Ads
                            showRewardAdVideo();
                        } else {
                            discussionForum();
                        }
                    })
                    .show();
        } catch (Exception e) {
            //On Exceptions
            CustomToast.ToastTop(getApplicationContext(), ImageGallerySubFilesActivity.this, getString(R.string.common_error));
        }
    }


    /**
     * Opens the chat list with filename under the "TITLE" extra; it is reached from the reward
     * callback, from the no-ad path, or directly when the subscription flag is unset.
     */
    private void discussionForum() {
        Intent discussionIntent = new Intent(getApplicationContext(), ChatListActivity.class);
        discussionIntent.putExtra("TITLE", filename);
        startActivity(discussionIntent);

    }

    /**
     * true selects a black background and false the pinterest colour; the text is set in both
     * cases.
     */
    private void setHeaderMessage(Boolean isError, String message) {
        txHeader.setText(message);
        if (isError) {
            txHeader.setBackgroundResource(R.color.black);
        } else {
            txHeader.setBackgroundResource(R.color.pinterest);
        }
    }

    /**
     * Overlays a style chosen by the stored APP_THEME value, 0, 1 or 2; any other value returns
     * the base theme unchanged. The value is read again on each call.
     */
    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        int APP_MODE = HelpRemember.getInt("APP_THEME", 0);
        if (APP_MODE == 0) {
            theme.applyStyle(R.style.MainActAppTheme, true);
        } else if (APP_MODE == 1) {
            theme.applyStyle(R.style.MainActAppThemeLight, true);
        } else if (APP_MODE == 2) {
            theme.applyStyle(R.style.MainActAppThemeDark, true);
        }
        return theme;
    }


    /**
     * Returns result code 2 with a "clear" extra set to true, then finishes; the transition
     * override after finish applies the zoom animation to this exit.
     */
    private void back() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("clear", true);
        setResult(2, returnIntent);
        finish();
        overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
    }

    /**
     * Back goes through back() so the caller receives the result, while the toolbar home button
     * finishes without setting one.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * With a loaded ad, the chat opens only from the reward callback, which also starts loading
     * the next ad.
     */
    private void showRewardAdVideo() {
        if (mRewardedVideoAd != null) {
            mRewardedVideoAd.show(ImageGallerySubFilesActivity.this, rewardItem -> {
                Log.d("TAG", "The user earned the reward.");
                //Open Chat Activity
                discussionForum();
                // Preload the next rewarded ad.
                loadRewardAdAgain();
            });
            // A shown ad cannot be shown again, so the next call takes the path below until a
            // new one has loaded.
            mRewardedVideoAd = null;
        } else {
            // Without a loaded ad the chat still opens, a new load starts, and a toast is shown on
            // top of it.
            Log.d("TAG", "The rewarded ad wasn't ready yet.");
            //Open Chat Activity
            discussionForum();
            // Preload the next rewarded ad.
            loadRewardAdAgain();
            CustomToast.ToastTop(getApplicationContext(), ImageGallerySubFilesActivity.this, "Your too late, Try after some time!");
        }
    }

    private void loadRewardAdAgain() {
        // Picks a random unit, e.g. with three IDs nextInt(3) yields 0, 1 or 2; the ad lands in
        // mRewardedVideoAd only when this asynchronous load succeeds.
        RewardedAd.load(ImageGallerySubFilesActivity.this, rewardAdArray[new Random().nextInt(rewardAdArray.length)], adRequest, new RewardedAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("TAG", loadAdError.getMessage());
                mRewardedVideoAd = null;

            }

            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                mRewardedVideoAd = rewardedAd;
                Log.d("TAG", "Ad was loaded.");
            }
        });
    }
}
