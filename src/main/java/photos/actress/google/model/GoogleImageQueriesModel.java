/*
 * Gson model that wraps the JSON "nextPage" array, parsing each element into a
 * GoogleImageQueriesDetailsModel. GoogleImageListModel holds an instance of it under its "queries"
 * key. The getter returns null if the key is absent.
 */
package photos.actress.google.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoogleImageQueriesModel {
    @SerializedName("nextPage")
    List<GoogleImageQueriesDetailsModel> googleImageQueriesDetailsModels;

    public GoogleImageQueriesModel(List<GoogleImageQueriesDetailsModel> googleImageQueriesDetailsModels) {
        this.googleImageQueriesDetailsModels = googleImageQueriesDetailsModels;
    }

    public List<GoogleImageQueriesDetailsModel> getGoogleImageQueriesDetailsModels() {
        return googleImageQueriesDetailsModels;
    }

    public void setGoogleImageQueriesDetailsModels(List<GoogleImageQueriesDetailsModel> googleImageQueriesDetailsModels) {
        this.googleImageQueriesDetailsModels = googleImageQueriesDetailsModels;
    }
}
