/*
 * Retrofit interface for a single GET to the v3/search endpoint, where each argument becomes a
 * query parameter of the given name and the Call yields a parsed YTVideos page.
 */
package photos.actress.ytVideo.ApiInterface;

import photos.actress.ytVideo.model.YTVideos;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterfaceYt {

    @GET("v3/search")
    Call<YTVideos> getVideos(@Query("pageToken") String pageToken, @Query("part") String part, @Query("q") String q,
                             @Query("order") String orderId,@Query("maxResults") String maxResults,
                             @Query("type") String type,@Query("key") String apiKey);
}
