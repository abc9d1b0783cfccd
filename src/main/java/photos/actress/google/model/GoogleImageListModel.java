/*
 * Gson model for a JSON object with a "queries" object and an "items" array. The queries part
 * becomes a GoogleImageQueriesModel, and each item becomes a GoogleImageDetailsModel. A key
 * missing from the JSON leaves its field null, so both getters can return null.
 */
package photos.actress.google.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoogleImageListModel {
    @SerializedName("queries")
    GoogleImageQueriesModel googleImageQueriesModel;
    /**
     * Gson fills this list from the "items" key; the field name does not matter.
     */
    @SerializedName("items")
    List<GoogleImageDetailsModel> googleImageDetailsModelList;

    public GoogleImageListModel(GoogleImageQueriesModel googleImageQueriesModel, List<GoogleImageDetailsModel> googleImageDetailsModelList) {
        this.googleImageQueriesModel = googleImageQueriesModel;
        this.googleImageDetailsModelList = googleImageDetailsModelList;
    }

    public GoogleImageQueriesModel getGoogleImageQueriesModel() {
        return googleImageQueriesModel;
    }

    public void setGoogleImageQueriesModel(GoogleImageQueriesModel googleImageQueriesModel) {
        this.googleImageQueriesModel = googleImageQueriesModel;
    }

    public List<GoogleImageDetailsModel> getGoogleImageDetailsModelList() {
        return googleImageDetailsModelList;
    }

    public void setGoogleImageDetailsModelList(List<GoogleImageDetailsModel> googleImageDetailsModelList) {
        this.googleImageDetailsModelList = googleImageDetailsModelList;
    }
}
