/*
 * Builds the home screen. onCreate wires the views and click handlers and fills two grids from
 * JSON cached in HelpRemember, then asks the server through Retrofit for fresh copies; it also
 * sets up billing, ads, the free-coin scratch card and the theme. Most shared state passes through
 * HelpRemember keys. The fetch callbacks write "JSON_DEFAULT_LOCAL" and "JSON_DEFAULT_GOOGLE",
 * which setLocalFiles and setGoogleFiles read on a later creation. The coin balance is a decimal
 * string under "APP_COINS" that several paths add to and copy into txCoins. Child screens report
 * back through onActivityResult, and BillingProcessor reports through the IBillingHandler
 * callbacks.
 */
package photos.actress;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.PurchaseInfo;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import in.myinnos.androidscratchcard.ScratchCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import libs.mjn.prettydialog.PrettyDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import photos.actress.activity.ImageGalleryFilesActivity;
import photos.actress.activity.ImageGallerySubFilesActivity;
import photos.actress.activity.TwitterFeedActivity;
import photos.actress.activity.intro.IntroActivity;
import photos.actress.adapter.GalleryFilesAdapter;
import photos.actress.apiInterface.ApiClient;
import photos.actress.apiInterface.ApiInterface;
import photos.actress.chatFlow.HelperClass;
import photos.actress.funtions.HelpRemember;
import photos.actress.funtions.Helper;
import photos.actress.funtions.InAppUpdate;
import photos.actress.funtions.ThemeSetHelper;
import photos.actress.funtions.adMob.AdMobFunctions;
import photos.actress.google.GoogleTopResultsAdapter;
import photos.actress.google.model.GoogleSamplesModel;
import photos.actress.model.FreeCoinsModel;
import photos.actress.model.ImageFileModel;
import photos.actress.model.TotalImageCount;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements IBillingHandler so the BillingProcessor built in onCreate can call back into this
 * activity; only onBillingInitialized does any work.
 */
public class MainActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {
    /**
     * onActivityResult switches on these codes to decide how to handle a returning child screen.
     */
    public static final int GOOGLE_ACTIVITY_REQUEST_CODE = 0;
    public static final int FILES_ACTIVITY_REQUEST_CODE = 2;
    public static final int SETTINGS_ACTIVITY_REQUEST_CODE = 3;
    /**
     * The two lists are final and handed to the adapters at construction, so they are only cleared
     * and refilled in place, each time followed by notifyDataSetChanged.
     */
    private final ArrayList<ImageFileModel> imageFileModels = new ArrayList<>();
    private final ArrayList<GoogleSamplesModel> imageFileModelsGoogle = new ArrayList<>();
    private GalleryFilesAdapter mAdapter;
    private GoogleTopResultsAdapter mAdapterGoogle;
    private BillingProcessor bp;
    private InterstitialAd mInterstitialAd;
    private ImageView fab_img;
    private SpinKitView spin_kit_of_time, spin_kit_view_more, spin_kit_main;
    private TextView txHeader, txCoins, txFreeCoins, txCurrentCoins, txAddToCoins, txEditorElite, txTwitter;
    /**
     * True while the button shows the close icon for blank text. It is set false after the first
     * switch to the send icon, so later keystrokes do not re-run the animation.
     */
    private Boolean flagFab = true;
    private EditText editText;
    private RelativeLayout content_free_view, rlEditView;
    private ScratchCard scratchCard;
    /**
     * Tracks whether the search panel rlEditView is open; only the addBtn handler flips it.
     */
    private Boolean IS_EDIT_TEXT_VISIBLE = false;
    private AppUpdateManager appUpdateManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Allows vector drawables to be loaded from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Hardware acceleration is requested on every API level except 21 and 22.
        if ((Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP) && (Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP_MR1)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }

        //__________________app_check_update_____________________app_check_update________________________app_check_update___________________app_check_update__
        appUpdateManager = AppUpdateManagerFactory.create(this);
        // Starts the immediate in-app update check; onResume calls the matching resume step with
        // the same manager.
        InAppUpdate.setImmediateUpdate(appUpdateManager, MainActivity.this);

        // The intro screen is shown only once, because the flag is stored before IntroActivity
        // starts.
        if (!HelpRemember.getBoolean("APP_INTRO", false)) {
            HelpRemember.putBoolean("APP_INTRO", true);
            startActivity(new Intent(MainActivity.this, IntroActivity.class));
        }

        //__________________setup_firebase_____________________setup_firebase________________________setup_firebase___________________setup_firebase__
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        // Tags analytics for this device with its Android id as a user property.
        instance.setUserProperty("android_id", HelperClass.getAndroidId(this));

        //__________________setup_billing_____________________setup_billing________________________setup_billing___________________setup_billing__
        bp = new BillingProcessor(this, this.getString(R.string.licence_key), this);

        // Until the policy is accepted, the blocking dialog is shown and checkAdFreeStatus waits
        // for its "I AGREE" button; after that, the check runs straight away on each creation.
        if (!HelpRemember.getBoolean("POLICY_AGREEMENT", false)) {
            privacyView();
        } else {
            Helper.checkAdFreeStatus(MainActivity.this);
        }

        //__________________set_android_id_for_chat_____________________set_android_id_for_chat________
        try {
            // Stores the device id for the chat screens; any failure is ignored so startup goes
            // on.
            HelpRemember.putString("CHAT_ANDROID_ID", HelperClass.getAndroidId(this));
        } catch (Exception ignored) {
        }


        //__________________common_view_functions_______________________________________________________________________________________
        txHeader = findViewById(R.id.txHeader);
        // Setting the flag before the fetch makes the onResume that follows onCreate skip a second
        // count request; onResume fetches only while the flag reads false.
        HelpRemember.putBoolean("TOTAL_COUNT_TRIGGER_EVENT", true);
        getTotalImageCount();

        spin_kit_of_time = findViewById(R.id.spin_kit_of_time);
        // Each spinner hint stays visible until its button has been tapped once, which stores the
        // flag tested here.
        if (HelpRemember.getBoolean("VIEW_FIRST_TIME_PIC_OF_THE_TIME", false)) {
            spin_kit_of_time.setVisibility(View.GONE);
        }

        spin_kit_view_more = findViewById(R.id.spin_kit_view_more);
        if (HelpRemember.getBoolean("VIEW_FIRST_TIME_MORE_ALBUMS", false)) {
            spin_kit_view_more.setVisibility(View.GONE);
        }

        fab_img = findViewById(R.id.fab_img);
        spin_kit_main = findViewById(R.id.spin_kit_main);
        txCoins = findViewById(R.id.txCoins);

        TextView txMoreCoins = findViewById(R.id.txMoreCoins);
        ImageView imgSettings = findViewById(R.id.imgSettings);
        TextView txLocalMore = findViewById(R.id.txLocalMore);
        TextView txPicTime = findViewById(R.id.txPicTime);
        editText = findViewById(R.id.editText);

        RelativeLayout addBtn = findViewById(R.id.addBtn);
        rlEditView = findViewById(R.id.rlEditView);
        LinearLayout headerLayout = findViewById(R.id.liHeaderLayout);
        LinearLayout liTwo = findViewById(R.id.liTwo);
        LinearLayout liOne = findViewById(R.id.liOne);
        txFreeCoins = findViewById(R.id.txFreeCoins);
        txCurrentCoins = findViewById(R.id.txCurrentCoins);
        txAddToCoins = findViewById(R.id.txAddToCoins);
        scratchCard = findViewById(R.id.scratchCard);
        content_free_view = findViewById(R.id.content_free_view);
        txEditorElite = findViewById(R.id.txEditorElite);
        txTwitter = findViewById(R.id.txTwitter);

        // Toggles the search panel and swaps the button icon. Opening clears the text first, so
        // the aiAlertAction call at the end receives "" and does nothing. Closing with, say,
        // "sunset" typed hides the panel and then searches for "sunset".
        addBtn.setOnClickListener(view -> {
            Helper.fabricContentViewEvent("VOICE", "BUTTON");
            spin_kit_main.setVisibility(View.GONE);
            if (IS_EDIT_TEXT_VISIBLE) {
                IS_EDIT_TEXT_VISIBLE = false;
                Helper.ViewAnimatedChange(this, rlEditView, false);
                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.text_box_search);
                HelperClass.ImageViewAnimatedChange(this, fab_img, icon);
                txEditorElite.setVisibility(View.VISIBLE);
                txTwitter.setVisibility(View.VISIBLE);

            } else {
                // Clearing the text fires onTextChanged with blank text, which shows the close
                // icon and resets flagFab to true.
                editText.setText("");
                IS_EDIT_TEXT_VISIBLE = true;
                Helper.ViewAnimatedChange(this, rlEditView, true);
                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_close_black_24dp);
                HelperClass.ImageViewAnimatedChange(this, fab_img, icon);
                txEditorElite.setVisibility(View.GONE);
                txTwitter.setVisibility(View.GONE);
            }
            aiAlertAction(editText.getText().toString().trim());
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_send_white_24dp);
                Bitmap iconClose = BitmapFactory.decodeResource(getResources(), R.drawable.ic_close_black_24dp);


                // Typing "a" then "ab" animates the send icon only on "a", because flagFab is
                // false by "ab". Deleting back to blank restores the close icon and re-arms the
                // flag. Whitespace-only text counts as blank.
                if (s.toString().trim().length() != 0 && flagFab) {
                    HelperClass.ImageViewAnimatedChange(MainActivity.this, fab_img, icon);
                    flagFab = false;
                } else if (s.toString().trim().length() == 0) {
                    HelperClass.ImageViewAnimatedChange(MainActivity.this, fab_img, iconClose);
                    flagFab = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //__________________set_top_listing_________________________________________________________________________________________________
        RecyclerView recyclerViewLocal = findViewById(R.id.recycler_view_local);
        RecyclerView recyclerViewGoogle = findViewById(R.id.recycler_view_google);
        RecyclerView recyclerViewImages = findViewById(R.id.recycler_view_images);

        // The local grid uses three columns; the adapter is also given its RecyclerView.
        mAdapter = new GalleryFilesAdapter(this, imageFileModels, recyclerViewLocal);
        recyclerViewLocal.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewLocal.setItemAnimator(new DefaultItemAnimator());
        recyclerViewLocal.setAdapter(mAdapter);
        // Shows the cached list at once and starts a server refresh.
        setLocalFiles();

        mAdapterGoogle = new GoogleTopResultsAdapter(this, imageFileModelsGoogle);
        // The sample grid uses four columns.
        recyclerViewGoogle.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        recyclerViewGoogle.setItemAnimator(new DefaultItemAnimator());
        recyclerViewGoogle.setAdapter(mAdapterGoogle);
        setGoogleFiles();

        // Stores the first-visit flag so the spinner stays hidden on later creations. The child's
        // result returns under FILES_ACTIVITY_REQUEST_CODE, where the coin display may be
        // refreshed.
        txLocalMore.setOnClickListener(v -> {
            HelpRemember.putBoolean("VIEW_FIRST_TIME_MORE_ALBUMS", true);
            spin_kit_view_more.setVisibility(View.GONE);
            Intent in = new Intent(getApplicationContext(), ImageGalleryFilesActivity.class);
            startActivityForResult(in, FILES_ACTIVITY_REQUEST_CODE);
        });
        txPicTime.setOnClickListener(v -> {
            HelpRemember.putBoolean("VIEW_FIRST_TIME_PIC_OF_THE_TIME", true);
            spin_kit_of_time.setVisibility(View.GONE);
            Helper.picOfTheTime(this);
        });
        // The settings screen may change the balance, so its result always reloads txCoins.
        imgSettings.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
            startActivityForResult(intent, SETTINGS_ACTIVITY_REQUEST_CODE);
        });
        txMoreCoins.setOnClickListener(view -> {
            Helper.fabricContentViewEvent("MORECOINS", "BUTTON");
            Helper.getCoins(this);
        });
        txEditorElite.setOnClickListener(view -> {
            Helper.fabricContentViewEvent("EDITOR_ELITE", "BUTTON");
            Intent intent = new Intent(MainActivity.this, ImageGallerySubFilesActivity.class);
            // Passes the literal "-random" as the "filename" extra.
            intent.putExtra("filename", "-random");
            startActivity(intent);
        });
        txTwitter.setOnClickListener(view -> {
            Helper.fabricContentViewEvent("TWITTERE", "BUTTON");
            startActivity(new Intent(MainActivity.this, TwitterFeedActivity.class));
        });


//----------------------scratch_view--------------------------------------------------------------------------

        if (!HelpRemember.getBoolean("APP_COINS_FIRST_TIME_v1", false)) {
            // First-run bonus: adds AppConstants.APP_COINS_FREE to the stored balance once, and
            // the flag keeps it from being added again. A stored "20" plus a bonus of "50" is
            // saved as "70". Both strings must parse as int. Later creations ask the server for a
            // scratch card instead.
            HelpRemember.putString("APP_COINS", String.valueOf(Integer.parseInt(HelpRemember.getString("APP_COINS", "0")) + Integer.parseInt(AppConstants.APP_COINS_FREE)));
            HelpRemember.putBoolean("APP_COINS_FIRST_TIME_v1", true);
        } else {
            getFreeCoins();
        }

        // The balance is shown after the bonus step, so a first-run bonus is already included.
        String COINS = HelpRemember.getString("APP_COINS", "0");
        txCoins.setText(COINS);

//----------------------admob_view--------------------------------------------------------------------------

        AdRequest adRequest = new AdRequest.Builder().build();
        // Loads the home interstitial. It may only be shown when ADS_SUBSCRIPTIONS_STATUS reads
        // true, which is its default and is set false by onBillingInitialized for subscribers.
        InterstitialAd.load(this, getString(R.string.insta_home), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i("TAG", "onAdLoaded");
                if (HelpRemember.getBoolean(AppConstants.ADS_SUBSCRIPTIONS_STATUS, true)) {
                    // The flag alternates so the home interstitial shows at most on every other launch: a
                    // launch that shows it sets the flag, and the next one whose ad loads only clears it.
                    if (HelpRemember.getBoolean("INTERSTITIAL_AD_HOME", false)) {
                        HelpRemember.putBoolean("INTERSTITIAL_AD_HOME", false);
                    } else if (mInterstitialAd != null) {
                        HelpRemember.putBoolean("INTERSTITIAL_AD_HOME", true);
                        mInterstitialAd.show(MainActivity.this);
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("TAG", loadAdError.getMessage());
                // Clears the reference on failure so no old ad object is kept.
                mInterstitialAd = null;
            }
        });

//---------------------banners_view-------ADS_SCREEN_MAIN--------------------------------------------------------------------------------------------

        if (HelpRemember.getBoolean(AppConstants.ADS_SUBSCRIPTIONS_STATUS, true) && !HelpRemember.getBoolean("ADS_FREE", false)) {
            int adsCount = Helper.getAdViewCount("ADS_SCREEN_MAIN");

            // The banner loads only when the count is exactly 2. Any other count is saved back one
            // higher under the same key, so a count read as 0 is stored as 1. This method never
            // writes a new value once the count reads 2.
            if (adsCount == 2) {
                FrameLayout adContainerView = findViewById(R.id.adContainerView);

                // Posted so the banner is built on the UI thread after the container is attached.
                // getAdSizeMode is then called on a laid-out screen.
                adContainerView.post(() -> {
                    AdView mBannerAdMain = new AdView(MainActivity.this);
                    mBannerAdMain.setAdUnitId(MainActivity.this.getString(R.string.banner_home));
                    // Removing earlier children keeps at most one banner in the container.
                    adContainerView.removeAllViews();
                    adContainerView.addView(mBannerAdMain);
                    mBannerAdMain.setAdSize(AdMobFunctions.getAdSizeMode(MainActivity.this));
                    mBannerAdMain.loadAd(adRequest);
                });
            } else {
                HelpRemember.putInt("ADS_SCREEN_MAIN", adsCount + 1);
            }
        }

//----------------------app_rating_view--------------------------------------------------------------------------

        if (HelpRemember.getInt("APP_RATING_DONE_", 0) == 1) {
            HelpRemember.putInt("APP_RATING_DONE_", HelpRemember.getInt("APP_RATING_DONE_", 0) + 1);
        }

//-------------------------theme_views-------------------------------------------------------------------------------

        ThemeSetHelper.setStatusBar(this);
        ThemeSetHelper.setToolbarView(headerLayout);
        ThemeSetHelper.setLayoutView(liOne);
        ThemeSetHelper.setLayoutView(liTwo);
        ThemeSetHelper.setButtonView(txMoreCoins);
        ThemeSetHelper.setButtonView(txLocalMore);
        ThemeSetHelper.setButtonView(txPicTime);

    }


    /**
     * Fills the local grid from the cached JSON, which fetchLocalFiles stores in the form
     * {"body":[...]}. It then always starts a refresh, whether the cache is empty, readable or
     * unreadable.
     */
    public void setLocalFiles() {
        imageFileModels.clear();
        String JSON_DATA = HelpRemember.getString("JSON_DEFAULT_LOCAL", "");

        if (!JSON_DATA.equals("")) {
            // Removing the key text and then the first and last characters turns {"body":[{...}]}
            // into {[{...}]} and then into [{...}], a bare array for JSONArray.
            String s = JSON_DATA.replace("\"body\":", "");
            s = s.substring(1, s.length() - 1);
            JSONArray jsonArray = null;

            try {
                jsonArray = new JSONArray(s);
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        // Each entry needs "file", "url" and an int "count". An entry missing any
                        // of them is logged and skipped, and the rest still load.
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Log.d("LOCAL_JSON 2", String.valueOf(jsonObject));
                        ImageFileModel epic = new ImageFileModel();
                        epic.setFile(jsonObject.getString("file"));
                        epic.setUrl(jsonObject.getString("url"));
                        epic.setCount(jsonObject.getInt("count"));
                        imageFileModels.add(epic);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The cached items are already in the list, so notifying after the call shows them
                // right away. The refresh replaces the list only on the first successful load
                // ever.
                fetchLocalFiles();
                mAdapter.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
                // An unreadable cache is refreshed too, so the next call can show it.
                fetchLocalFiles();
            }
        } else {
            fetchLocalFiles();
        }
    }

    private void fetchLocalFiles() {
        // Requests the local list asynchronously. The callbacks touch views directly, which relies
        // on Retrofit delivering them on the Android main thread.
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<List<ImageFileModel>> call = apiService.getRandomImageFiles("12");
        call.enqueue(new Callback<List<ImageFileModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<ImageFileModel>> call, @NonNull Response<List<ImageFileModel>> response) {
                // A null body, as Retrofit gives for unsuccessful responses, leaves the header,
                // cache and list unchanged.
                if (response.body() != null) {
                    setHeaderMessage(true, "THIS IS YOUR PRIVATE PLACE");
                    // The list is stored under the "body" key, where setLocalFiles looks for it.
                    String json = new Gson().toJson(Collections.singletonMap("body", response.body()));
                    HelpRemember.putString("JSON_DEFAULT_LOCAL", json);

                    // Only the first successful load ever replaces the visible list. Later
                    // responses just rewrite the cache, so new items appear when setLocalFiles
                    // next runs.
                    if (HelpRemember.getBoolean("IS_FIRST_TIME_DATA_LOADED", true)) {
                        HelpRemember.putBoolean("IS_FIRST_TIME_DATA_LOADED", false);
                        imageFileModels.clear();
                        imageFileModels.addAll(response.body());
                        mAdapter.notifyDataSetChanged();
                    }

                    try {
                        // The four hand-picked slots take items 2, 1, 4 and 0 in that order. With
                        // only three items, slots 01 and 02 are written before get(4) throws, the
                        // exception is swallowed, and slots 03 and 04 keep their old values.
                        HelpRemember.putString(AppConstants.HAND_PICKED_NAME_01, response.body().get(2).getFile());
                        HelpRemember.putString(AppConstants.HAND_PICKED_NAME_02, response.body().get(1).getFile());
                        HelpRemember.putString(AppConstants.HAND_PICKED_NAME_03, response.body().get(4).getFile());
                        HelpRemember.putString(AppConstants.HAND_PICKED_NAME_04, response.body().get(0).getFile());

                        HelpRemember.putString(AppConstants.HAND_PICKED_IMAGE_01, response.body().get(2).getUrl());
                        HelpRemember.putString(AppConstants.HAND_PICKED_IMAGE_02, response.body().get(1).getUrl());
                        HelpRemember.putString(AppConstants.HAND_PICKED_IMAGE_03, response.body().get(4).getUrl());
                        HelpRemember.putString(AppConstants.HAND_PICKED_IMAGE_04, response.body().get(0).getUrl());
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<ImageFileModel>> call, @NonNull Throwable t) {
                // A failed request shows the network error text on the alternate background chosen
                // by setHeaderMessage.
                setHeaderMessage(false, getString(R.string.network_error));
            }
        });
    }

    /**
     * Works like setLocalFiles for the sample grid: it reads the "title" and "desc" of each cached
     * entry, then always starts a refresh.
     */
    public void setGoogleFiles() {
        imageFileModelsGoogle.clear();
        String JSON_DATA = HelpRemember.getString("JSON_DEFAULT_GOOGLE", "");

        if (!JSON_DATA.equals("")) {
            String s = JSON_DATA.replace("\"body\":", "");
            s = s.substring(1, s.length() - 1);
            JSONArray jsonArray = null;

            try {
                jsonArray = new JSONArray(s);
                for (int i = 0; i < jsonArray.length(); i++) {
                    try {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        Log.d("LOCAL_JSON 2", String.valueOf(jsonObject));
                        GoogleSamplesModel epic = new GoogleSamplesModel();
                        epic.setTitle(jsonObject.getString("title"));
                        epic.setDesc(jsonObject.getString("desc"));
                        imageFileModelsGoogle.add(epic);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The hint needs at least two entries and uses the second; a second title of
                // "beach" gives the hint "Try 'beach'".
                if (imageFileModelsGoogle.size() > 1) {
                    editText.setHint("Try '" + imageFileModelsGoogle.get(1).getTitle() + "'");
                }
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

    private void fetchGoogleFiles() {
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        // Requests the sample list asynchronously with the same response handling as
        // fetchLocalFiles, but with its own first-load flag.
        Call<List<GoogleSamplesModel>> call = apiService.getGoogleSamples();
        call.enqueue(new Callback<List<GoogleSamplesModel>>() {
            @Override
            public void onResponse(@NonNull Call<List<GoogleSamplesModel>> call, @NonNull Response<List<GoogleSamplesModel>> response) {
                if (response.body() != null) {
                    setHeaderMessage(true, "THIS IS YOUR PRIVATE PLACE");
                    String json = new Gson().toJson(Collections.singletonMap("body", response.body()));
                    HelpRemember.putString("JSON_DEFAULT_GOOGLE", json);

                    // As with the local list, only the first successful load ever fills the grid
                    // directly; later responses only refresh the cache.
                    if (HelpRemember.getBoolean("IS_FIRST_TIME_DATA_LOADED_FOR_GOOGLE", true)) {
                        HelpRemember.putBoolean("IS_FIRST_TIME_DATA_LOADED_FOR_GOOGLE", false);
                        imageFileModelsGoogle.clear();
                        imageFileModelsGoogle.addAll(response.body());
                        mAdapterGoogle.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<GoogleSamplesModel>> call, @NonNull Throwable t) {
                setHeaderMessage(false, getString(R.string.network_error));
            }
        });
    }

    /**
     * Offers a scratch card when the server's card id differs from the one stored under
     * "APP_COINS_FREE_ID". The id is stored when the card's button is tapped, so each card is
     * offered once. A matching id, a null body or any exception leaves the card hidden.
     */
    private void getFreeCoins() {
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<FreeCoinsModel> call = apiService.getFreeCoins();
        call.enqueue(new Callback<FreeCoinsModel>() {
            @Override
            public void onResponse(@NonNull Call<FreeCoinsModel> call, @NonNull Response<FreeCoinsModel> response) {
                if (response.body() != null) {
                    try {
                        if (HelpRemember.getLong("APP_COINS_FREE_ID", 0L) != response.body().get_id()) {
                            txAddToCoins.setVisibility(View.GONE);
                            txCurrentCoins.setText("You have " + HelpRemember.getString("APP_COINS", "0") + " coins");
                            txFreeCoins.setText(response.body().getValue());

                            scratchCard.setOnScratchListener((view, visiblePercent) -> {
                                // Once the reported scratched amount passes 0.1, the cover is
                                // hidden and the button appears. Its label depends on whether the
                                // card carries coins.
                                if (visiblePercent > 0.1) {
                                    view.setVisibility(View.GONE);
                                    txAddToCoins.setVisibility(View.VISIBLE);
                                    txAddToCoins.setText("ADD TO MY COINS");
                                    if (!response.body().getIs_coin()) {
                                        txAddToCoins.setText("MISSED THIS TIME");
                                    }
                                }
                            });

                            txAddToCoins.setOnClickListener(view -> {
                                // The id is saved before the coin check, so a "missed" card counts
                                // as used too.
                                HelpRemember.putLong("APP_COINS_FREE_ID", response.body().get_id());
                                if (response.body().getIs_coin()) {
                                    // Adds the card's value to the stored balance. A balance of
                                    // "70" and a card value of "25" store "95". Both strings must
                                    // parse as int.
                                    HelpRemember.putString("APP_COINS", String.valueOf(Integer.parseInt(HelpRemember.getString("APP_COINS", "0")) + Integer.parseInt(response.body().getValue()))
                                    );
                                }
                                content_free_view.setVisibility(View.GONE);
                                String COINS = HelpRemember.getString("APP_COINS", "0");
                                txCoins.setText(COINS);
                                Helper.fabricCustomEvent(MainActivity.this, "FREE_COINS_TRIGGER", response.body().getValue());
                            });
                            content_free_view.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception ignored) {
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<FreeCoinsModel> call, @NonNull Throwable t) {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the header count only when the flag reads false. onCreate sets it true just
        // before its own fetch, so the first resume never repeats that request.
        if (!HelpRemember.getBoolean("TOTAL_COUNT_TRIGGER_EVENT", false)) {
            HelpRemember.putBoolean("TOTAL_COUNT_TRIGGER_EVENT", true);
            getTotalImageCount();
        }

         InAppUpdate.setImmediateUpdateOnResume(appUpdateManager,this);
    }

    /**
     * Shows the server's message on the pink background, stores its YouTube key, and 4000 ms later
     * restores the default header. A null body or any exception leaves the header as it was, and a
     * failed call does nothing.
     */
    private void getTotalImageCount() {
        ApiInterface apiService = ApiClient.getClient(true).create(ApiInterface.class);
        Call<TotalImageCount> call = apiService.getTotalImagesCount();
        call.enqueue(new Callback<TotalImageCount>() {
            @Override
            public void onResponse(@NonNull Call<TotalImageCount> call, @NonNull Response<TotalImageCount> response) {
                if (response.body() != null) {
                    try {
                        txHeader.setBackgroundResource(R.color.transDarkPink);
                        txHeader.setText(String.valueOf(response.body().getMessage()));
                        HelpRemember.putString("API_KEY_FOR_YT", response.body().getApi_key_for_yt());

                        // Handler() with no looper binds to the calling thread's looper, here the
                        // main thread running the callback.
                        new android.os.Handler().postDelayed(
                                () -> setHeaderMessage(true, "THIS IS YOUR PRIVATE PLACE"), 4000);
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<TotalImageCount> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * True gives the black background for normal text; false gives the alternate colour used for
     * network errors.
     */
    private void setHeaderMessage(Boolean msg_flag, String msg_text) {
        txHeader.setText(msg_text);
        if (msg_flag) {
            txHeader.setBackgroundResource(R.color.black);
        } else {
            txHeader.setBackgroundResource(R.color.pinterest);
        }
    }


    /**
     * Blank queries are dropped; otherwise the query is logged as an analytics event and passed to
     * Helper.openGoogleView.
     */
    private void aiAlertAction(String result) {
        if (!result.equals("")) {
            Helper.fabricCustomEvent(this, "VOICE_COMMANDS", result);
            Helper.openGoogleView(MainActivity.this, result);
        }
    }


    /**
     * Builds a dialog that cannot be cancelled, so only "I AGREE" dismisses it. That button stores
     * the agreement and runs the ad-free check that onCreate skipped. "READ" opens CreditsActivity
     * and leaves the dialog in place.
     */
    public void privacyView() {
        final PrettyDialog pdPolicy = new PrettyDialog(MainActivity.this);
        pdPolicy
                .setIcon(R.drawable.information)
                .setIconTint(R.color.pdlg_color_green);
        pdPolicy.addButton(
                "I AGREE",
                R.color.pdlg_color_white,
                R.color.pdlg_color_green,
                () -> {
                    pdPolicy.dismiss();
                    HelpRemember.putBoolean("POLICY_AGREEMENT", true);
                    Helper.checkAdFreeStatus(MainActivity.this);
                });

        pdPolicy.addButton(
                "READ",
                R.color.pdlg_color_white,
                R.color.pdlg_color_black,
                () -> startActivity(new Intent(MainActivity.this, CreditsActivity.class)));

        pdPolicy
                .setTitle("You earned free 499 coins(s)")
                .setMessage("I acknowledge that I have read and agree to the given terms and conditions");
        pdPolicy.setCanceledOnTouchOutside(false);
        pdPolicy.setCancelable(false);
        pdPolicy.show();
    }

    /**
     * For the sample and file codes, the coin display is reloaded, and the header reset is
     * scheduled, only when the child returns "clear" as true. Settings always reloads the coins.
     * If a child returns no Intent, getBooleanExtra throws, the catch returns, and the screen
     * stays open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            switch (requestCode) {
                case GOOGLE_ACTIVITY_REQUEST_CODE:
                    boolean isCleanData = data.getBooleanExtra("clear", false);
                    if (isCleanData) {
                        String COINS = HelpRemember.getString("APP_COINS", "0");
                        txCoins.setText(COINS);
                        new android.os.Handler().postDelayed(
                                () -> setHeaderMessage(true, "THIS IS YOUR PRIVATE PLACE"), 4000);
                    }
                    return;

                case FILES_ACTIVITY_REQUEST_CODE:
                    boolean isCleanData2 = data.getBooleanExtra("clear", false);
                    if (isCleanData2) {
                        String COINS = HelpRemember.getString("APP_COINS", "0");
                        txCoins.setText(COINS);
                        new android.os.Handler().postDelayed(
                                () -> setHeaderMessage(true, "THIS IS YOUR PRIVATE PLACE"), 4000);
                    }
                    return;

                case SETTINGS_ACTIVITY_REQUEST_CODE:
                    String COINS = HelpRemember.getString("APP_COINS", "0");
                    txCoins.setText(COINS);
                    return;
            }
            // An update flow that ends with RESULT_OK keeps the screen. Any other result for that
            // code, such as a cancelled update, falls through to finish().
            if (resultCode == RESULT_OK && requestCode == InAppUpdate.UPDATE_REQUEST_CODE) {
                return;
            }
        } catch (Exception ignored) {
            return;
        }
        // Any other result closes the screen
        finish();
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    /**
     * Runs once billing is ready. An active subscription stores ADS_SUBSCRIPTIONS_STATUS as false,
     * which turns off the interstitial and banner paths; otherwise it stores true. Each coin-pack
     * flag is only ever set to true here and never cleared.
     */
    @Override
    public void onBillingInitialized() {

        if (bp.isSubscribed(this.getString(R.string.product_subscription))) {
            HelpRemember.putBoolean(AppConstants.ADS_SUBSCRIPTIONS_STATUS, false);
            Toast.makeText(getApplicationContext(), "SUBSCRIPTION DONE", Toast.LENGTH_SHORT).show();
        } else {
            HelpRemember.putBoolean(AppConstants.ADS_SUBSCRIPTIONS_STATUS, true);
        }

        if (bp.isPurchased(this.getString(R.string.product_bondcoin100))) {
            HelpRemember.putBoolean(AppConstants.COIN_100_BOUGHT_STATUS, true);
        }
        if (bp.isPurchased(this.getString(R.string.product_bondcoin200))) {
            HelpRemember.putBoolean(AppConstants.COIN_200_BOUGHT_STATUS, true);
        }
        if (bp.isPurchased(this.getString(R.string.product_bondcoin300))) {
            HelpRemember.putBoolean(AppConstants.COIN_300_BOUGHT_STATUS, true);
        }
        if (bp.isPurchased(this.getString(R.string.product_bondcoin400))) {
            HelpRemember.putBoolean(AppConstants.COIN_400_BOUGHT_STATUS, true);
        }
        if (bp.isPurchased(this.getString(R.string.product_bondcoin500))) {
            HelpRemember.putBoolean(AppConstants.COIN_500_BOUGHT_STATUS, true);
        }
    }

    @Override
    public void onProductPurchased(String productId, PurchaseInfo details) {
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    /**
     * Overlays the stored theme on the base theme: 0 gives the default style, 1 the light style
     * and 2 the dark style. Any other value returns the base theme unchanged.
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
    public void onDestroy() {
        super.onDestroy();
    }

}
