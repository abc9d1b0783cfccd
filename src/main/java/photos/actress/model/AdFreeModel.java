/*
 * Unboxing a null flag into a boolean throws NullPointerException, so the getter's result needs a
 * null check first.
 */
package photos.actress.model;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of ad_free_status.php, e.g. {"ads_free": true}. The flag is boxed, so it is null when
 * the key is missing.
 */
public class AdFreeModel {
    @SerializedName("ads_free")
    Boolean ads_free;

    public AdFreeModel() {
    }

    public Boolean getAds_free() {
        return ads_free;
    }
}
