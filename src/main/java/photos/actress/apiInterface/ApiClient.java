/*
 * Hands out three lazily built Retrofit instances, one each for the app's photo API, the Google
 * API and the Wikipedia REST API, all decoding JSON with Gson. Each getter rebuilds its instance
 * when the base URL it last used differs from the one it looks up now, so a changed setting takes
 * effect on the next call. All three look up the same AppConstants.BASE_URL setting and differ
 * only in the fallback URL they pass.
 */
package photos.actress.apiInterface;

import photos.actress.AppConstants;
import photos.actress.funtions.HelpRemember;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * All three fallbacks end in a slash because Retrofit rejects a base URL whose path does not,
     * and the relative paths in ApiInterface are resolved against that base.
     */
    public static final String BASE_URL = "https://photos-api.example/photos/";
    public static final String GOOGLE_BASE_URL = "https://www.googleapis.com/";
    public static final String WIKI_BASE_URL = "https://en.wikipedia.org/api/rest_v1/";
    private static Retrofit retrofit = null;
    private static Retrofit googleRetrofit = null;
    private static Retrofit wikiRetrofit = null;

    /**
     * Built on the first call and reused until the BASE_URL setting changes. The isOkHttpClient argument is not
     * read, so every caller gets the same instance whatever it passes.
     */
    public static Retrofit getClient(Boolean isOkHttpClient) {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(HelpRemember.getString(AppConstants.BASE_URL, BASE_URL))) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(HelpRemember.getString(AppConstants.BASE_URL, BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getGoogleClient(Boolean isOkHttpClient) {
        if (googleRetrofit == null || !googleRetrofit.baseUrl().toString().equals(HelpRemember.getString(AppConstants.BASE_URL, GOOGLE_BASE_URL))) {
            googleRetrofit = new Retrofit.Builder()
                    .baseUrl(HelpRemember.getString(AppConstants.BASE_URL, GOOGLE_BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return googleRetrofit;
    }

    public static Retrofit getWikiClient(Boolean isOkHttpClient) {
        if (wikiRetrofit == null || !wikiRetrofit.baseUrl().toString().equals(HelpRemember.getString(AppConstants.BASE_URL, WIKI_BASE_URL))) {
            wikiRetrofit = new Retrofit.Builder()
                    .baseUrl(HelpRemember.getString(AppConstants.BASE_URL, WIKI_BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return wikiRetrofit;
    }
}
