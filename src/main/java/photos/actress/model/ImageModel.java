/*
 * Gson fills url from the "url" key through the no-argument constructor; getUrl only reads it,
 * with no setter.
 */
package photos.actress.model;

import com.google.gson.annotations.SerializedName;

/**
 * One image of an album: its file name, which the adapter appends to the album's path.
 */
public class ImageModel {
    @SerializedName("url")
    String url;

    public ImageModel() {
    }

    public String getUrl() {
        return url;
    }
}
