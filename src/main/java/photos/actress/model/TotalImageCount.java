package photos.actress.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a response holding a message, two int counts named actress and images, and an
 * api_key_for_yt string. Because the counts are primitive ints, a missing or null count reads as
 * 0. Missing string keys stay null.
 */
public class TotalImageCount {
    @SerializedName("message")
    String message;
    @SerializedName("actress")
    int actress;
    @SerializedName("images")
    int images;
    /**
     * The value is stored exactly as received; nothing here checks or changes it.
     */
    @SerializedName("api_key_for_yt")
    String api_key_for_yt;

    public TotalImageCount() {
    }

    public TotalImageCount(String message, int actress, int images, String api_key_for_yt) {
        this.message = message;
        this.actress = actress;
        this.images = images;
        this.api_key_for_yt = api_key_for_yt;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getActress() {
        return actress;
    }

    public void setActress(int actress) {
        this.actress = actress;
    }

    public int getImages() {
        return images;
    }

    public void setImages(int images) {
        this.images = images;
    }

    public String getApi_key_for_yt() {
        return api_key_for_yt;
    }

    public void setApi_key_for_yt(String api_key_for_yt) {
        this.api_key_for_yt = api_key_for_yt;
    }
}
