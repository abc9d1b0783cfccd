/*
 * A mutable Gson holder for one album row, with a getter and setter per field. The empty
 * constructor leaves every field at its default until it is set.
 */
package photos.actress.model;

import com.google.gson.annotations.SerializedName;

/**
 * An album or sub-album: its name (file), its cover image (url) and how many images it holds.
 * MainActivity's cache reads the same "file", "url" and "count" keys back from the stored JSON.
 */
public class ImageFileModel {
    @SerializedName("file")
    String file;
    @SerializedName("url")
    String url;
    /**
     * A primitive int, so a missing "count" key leaves 0 rather than null.
     */
    @SerializedName("count")
    int count;

    public ImageFileModel() {
    }

    /**
     * Builds an entry directly from values, without parsing JSON.
     */
    public ImageFileModel(String file, String url, int count) {
        this.file = file;
        this.url = url;
        this.count = count;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
