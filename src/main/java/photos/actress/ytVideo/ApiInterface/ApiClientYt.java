/*
 * Hands out one shared Retrofit for the YouTube calls and rebuilds it whenever the stored base URL
 * no longer matches the one it was built with.
 */
package photos.actress.ytVideo.ApiInterface;

import photos.actress.AppConstants;
import photos.actress.funtions.HelpRemember;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client for the YouTube Data API; ApiInterfaceYt's "v3/search" resolves against BASE_URL, or
 * against the BASE_URL setting when that is set. Built on the first call and reused until the
 * setting changes.
 */
public class ApiClientYt {
    public static final String BASE_URL = "https://www.googleapis.com/youtube/";
    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        // The setting is read on every call, so a changed AppConstants.BASE_URL takes effect on
        // the next getClient; Retrofit's Builder rejects a base URL that does not end in "/".
        if (retrofit == null || !retrofit.baseUrl().toString().equals(HelpRemember.getString(AppConstants.BASE_URL, BASE_URL))) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(HelpRemember.getString(AppConstants.BASE_URL, BASE_URL))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        // Between setting changes every caller gets the same instance, so calls share its
        // converter and connection settings.
        return retrofit;
    }
}
