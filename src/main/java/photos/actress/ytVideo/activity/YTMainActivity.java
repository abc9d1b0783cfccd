/*
 * Lists YouTube search results for one query, a page at a time, in an order the user can change.
 * onCreate reads the key, query and title from the intent, connects the adapter to the shared
 * ytVideosItems list and requests the first page. The infinite-scroll provider then requests each
 * following page with the token YTHelperClass returns. A response is appended only if the sort
 * order it was requested with is still current, so pages fetched before a sort change are dropped.
 */
package photos.actress.ytVideo.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import photos.actress.R;
import photos.actress.funtions.HelpRemember;
import photos.actress.funtions.Helper;
import photos.actress.funtions.InfiniteScrollRecycler.InfiniteScrollProvider;
import photos.actress.funtions.InfiniteScrollRecycler.OnLoadMoreListener;
import photos.actress.funtions.ThemeSetHelper;
import photos.actress.ytVideo.ApiInterface.ApiClientYt;
import photos.actress.ytVideo.ApiInterface.ApiInterfaceYt;
import photos.actress.ytVideo.adapter.YTVideosAdapter;
import photos.actress.ytVideo.model.YTVideos;
import photos.actress.ytVideo.model.YTVideosItems;
import photos.actress.ytVideo.utility.YTConstants;
import photos.actress.ytVideo.utility.YTHelperClass;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YTMainActivity extends Activity {

    RecyclerView ytRecyclerView;
    YTVideosAdapter ytVideosAdapter;
    LinearLayoutManager mLayoutManager;
    /**
     * onCreate replaces the initial QUERY value with the QUERY extra.
     */
    private String API_KEY, QUERY = "trisha";
    /**
     * The adapter keeps this same list object, so clearing or appending here shows up in the rows
     * after notifyDataSetChanged.
     */
    List<YTVideosItems> ytVideosItems = new ArrayList<>();
    /**
     * Each string's index is the item index the sort dialog reports, and the string itself is what
     * gets stored under ORDER_BY.
     */
    CharSequence[] values = {"relevance", "title", "rating", "date"};
    AlertDialog rtAlertDialog;
    private static final String TAG = YTMainActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_yt_main);
        Helper.fabricContentViewEvent("VIDEO_SEARCH", "ACTIVITY");

        Intent i = getIntent();
        i.getBooleanExtra("SORT", true);
        API_KEY = i.getStringExtra("API_KEY");
        QUERY = i.getStringExtra("QUERY");
        String TOOLBAR_TITLE = i.getStringExtra("TOOLBAR_TITLE");

        // An empty key shows a toast and returns before any view is set up, so no request is made.
        // A missing extra leaves API_KEY null, and isEmpty then throws.
        if (API_KEY.isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please obtain your API KEY first from Youtube", Toast.LENGTH_LONG).show();
            return;
        } else {
            HelpRemember.putString(YTConstants.API_KEY_LOCAL, API_KEY);
        }
        TextView txNote = findViewById(R.id.txNote);
        TextView velTitle = findViewById(R.id.txTitle);
        velTitle.setText(TOOLBAR_TITLE + " [videos]");

        LinearLayout liWiki = findViewById(R.id.liWiki);

        InfiniteScrollProvider basicInfiniteScrollProvider = new InfiniteScrollProvider();

        ytRecyclerView = findViewById(R.id.yt_recycler_view);
        mLayoutManager = new LinearLayoutManager(this);
        ytRecyclerView.setHasFixedSize(true);
        ytRecyclerView.setLayoutManager(mLayoutManager);
        ytVideosAdapter = new YTVideosAdapter(ytVideosItems, R.layout.list_yt_videos, this, ytRecyclerView);
        ytRecyclerView.setAdapter(ytVideosAdapter);
        // An empty token requests the first page.
        setRecycleView("");
        basicInfiniteScrollProvider.attach(ytRecyclerView, new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {//load the next page of results
                // The provider calls this when it needs more rows, and the reply is appended below
                // the rows already shown.
                String nextPageToken = YTHelperClass.getNextPageToken();
                setRecycleView(nextPageToken);
            }
        });

        ThemeSetHelper.setStatusBar(this);
        ThemeSetHelper.setLayoutView(liWiki);
        ThemeSetHelper.setLayoutView(txNote);
    }

    public void setRecycleView(String nextPageToken) {
        // A client and service are built on every call. The order is read once here so the
        // response can be checked against it.
        ApiInterfaceYt apiInterface = ApiClientYt.getClient().create(ApiInterfaceYt.class);
        String order = YTHelperClass.getSortOrder();
        // The query gets a fixed suffix, so a QUERY of trisha is sent as q trisha Hot.
        Call<YTVideos> call = apiInterface.getVideos(nextPageToken, YTConstants.PART, QUERY + " Hot", order, YTConstants.MAX_RESULTS, YTConstants.TYPE, API_KEY);

        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, where touching the adapter is allowed.
        call.enqueue(new Callback<YTVideos>() {
            @Override
            public void onResponse(Call<YTVideos> call, Response<YTVideos> response) {

                int statusCode = response.code();      //200 - 299 is success
                Log.e(TAG, String.valueOf(statusCode));
                YTVideos ytVideos = response.body();
                // On a null body, as with a non-2xx status, or a page in an order since changed,
                // the list and the stored token stay as they were.
                if (ytVideos == null || !order.equals(YTHelperClass.getSortOrder())) {
                    return;
                }
                // Saving the token here lets the next load-more request continue from this page.
                HelpRemember.putString(YTConstants.NEXT_PAGE_TOKEN, ytVideos.getNextPageToken());
                // Pages are appended and never replace earlier ones, so three pages of, say, 10
                // results leave 30 items in the list.
                ytVideosItems.addAll(ytVideos.getItems());

                ytVideosAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<YTVideos> call, Throwable t) {
                Log.e(TAG, t.toString());
            }
        });
    }


    /**
     * Picking an item applies it at once: the order is saved, the list emptied and the first page
     * requested, so CHOOSE and CANCEL only close the dialog. A page of the old order still in
     * flight is dropped by onResponse: requested with relevance, it arrives after date was saved
     * and fails the order check.
     */
    public void chooseSortingOptions(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("CHOOSE", (dialog, which) -> {
            rtAlertDialog.dismiss();

        });
        builder.setNegativeButton("CANCEL", (dialog, which) -> {
            rtAlertDialog.dismiss();

        });


        builder.setSingleChoiceItems(values, YTHelperClass.checkItemForSortAlertBox(), (dialog, which) -> {
            switch (which) {
                case 0:
                    HelpRemember.putString(YTConstants.ORDER_BY, String.valueOf(values[0]));
                    ytVideosItems.clear();
                    setRecycleView("");
                    break;
                case 1:
                    HelpRemember.putString(YTConstants.ORDER_BY, String.valueOf(values[1]));
                    ytVideosItems.clear();
                    setRecycleView("");
                    break;
                case 2:
                    HelpRemember.putString(YTConstants.ORDER_BY, String.valueOf(values[2]));
                    ytVideosItems.clear();
                    setRecycleView("");
                    break;
                case 3:
                    HelpRemember.putString(YTConstants.ORDER_BY, String.valueOf(values[3]));
                    ytVideosItems.clear();
                    setRecycleView("");
                    break;
            }
            // Redraws at once, so the cleared list shows empty until the new first page arrives.
            ytVideosAdapter.notifyDataSetChanged();
        });

        rtAlertDialog = builder.create();
        rtAlertDialog.show();
    }

    @Override
    public Resources.Theme getTheme() {
        Resources.Theme theme = super.getTheme();
        int Theme = HelpRemember.getInt("APP_THEME", 0);
        if (Theme == 0) {
            theme.applyStyle(R.style.MainActAppTheme, true);

        } else if (Theme == 1) {
            theme.applyStyle(R.style.MainActAppThemeLight, true);

        } else if (Theme == 2) {
            theme.applyStyle(R.style.MainActAppThemeDark, true);

        }
        return theme;
    }

    /**
     * Leaving through back reports RESULT_CANCELED to the caller, with a clear extra set to true.
     */
    private void back() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("clear", true);
        setResult(Activity.RESULT_CANCELED, resultIntent);

        finish();
        overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
    }

    @Override
    public void onBackPressed() {
        back();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The home button closes without setting that result, unlike back.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();

            overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
