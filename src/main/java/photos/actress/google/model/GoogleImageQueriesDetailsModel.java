/*
 * Gson model for one element of the "nextPage" array, holding count and startIndex. Both are boxed
 * Long values, so a missing key reads as null rather than 0.
 */
package photos.actress.google.model;

import com.google.gson.annotations.SerializedName;

public class GoogleImageQueriesDetailsModel {
    @SerializedName("count")
    Long count;
    @SerializedName("startIndex")
    Long startIndex;

    public GoogleImageQueriesDetailsModel(Long count, Long startIndex) {
        this.count = count;
        this.startIndex = startIndex;
    }

    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public Long getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(Long startIndex) {
        this.startIndex = startIndex;
    }
}
