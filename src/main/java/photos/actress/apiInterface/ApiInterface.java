/*
 * Declares the Retrofit endpoints the app calls, each returning an unexecuted Call whose JSON body
 * Gson maps onto the named model. Every path is relative, so the host comes from whichever
 * ApiClient getter built the Retrofit instance this interface is created from.
 */
package photos.actress.apiInterface;

import java.util.List;

import photos.actress.google.model.GoogleImageListModel;
import photos.actress.google.model.GoogleSamplesModel;
import photos.actress.model.AdFreeModel;
import photos.actress.model.FreeCoinsModel;
import photos.actress.model.ImageFileModel;
import photos.actress.model.ImageModel;
import photos.actress.model.RandomImagePicModel;
import photos.actress.model.TotalImageCount;
import photos.actress.model.ai.SearchImageModel;
import photos.actress.model.wiki.WikiModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiInterface {
    @GET("gallery_files.php")
    Call<List<ImageFileModel>> getImageFiles();

    /**
     * The count travels as a string query parameter, so count "20" gives
     * gallery_files_random.php?count=20, and Retrofit leaves out a query parameter whose value is
     * null.
     */
    @GET("gallery_files_random.php")
    Call<List<ImageFileModel>> getRandomImageFiles(@Query("count") String count);

    @GET("gallery_files_sub.php")
    Call<List<ImageFileModel>> getImageSubFiles(@Query("filename") String fileUrl);

    @GET("gallery.php")
    Call<List<ImageModel>> getImages(@Query("filename") String fileUrl);

    @GET("gallery_images_counts.php")
    Call<TotalImageCount> getTotalImagesCount();

    @GET("gallery_single_pic_random.php")
    Call<RandomImagePicModel> getRandomPic();

    @GET("gallery_single_pic_editor_choice_random.php")
    Call<RandomImagePicModel> getRandomPicEditorChoice();
    @GET("free_coins_trigger.php")
    Call<FreeCoinsModel> getFreeCoins();
    @GET("ad_free_status.php")
    Call<AdFreeModel> getAdFreeStatus();
    /**
     * A relative path: it goes with the Google client, so it follows GOOGLE_BASE_URL or, when set,
     * the BASE_URL setting. The fixed query parameters stay in the URL, and Retrofit appends q and
     * start after them.
     */
    @GET("customsearch/v1/?key=YOUR_API_KEY&cx=YOUR_SEARCH_ENGINE_ID&searchType=image")
    Call<GoogleImageListModel> getImagesFromGoogle(@Query("q") String query, @Query("start") String start);
    @GET("google_samples.php")
    Call<List<GoogleSamplesModel>> getGoogleSamples();
    @GET("gallery_files_search_v2.php")
    Call<SearchImageModel> getSearchResults(@Query("q") String search_key);
    /**
     * The query argument replaces {query} in the path and Retrofit percent-encodes it, so a title
     * such as "New York" becomes page/summary/New%20York.
     */
    @GET("page/summary/{query}")
    Call<WikiModel> getWikiData(@Path("query") String query);
}
