/*
 * A mutable Gson holder of a suggestion's title and description, with a getter and setter for
 * each.
 */
package photos.actress.google.model;

import com.google.gson.annotations.SerializedName;

/**
 * One search suggestion of google_samples.php. MainActivity's cache reads the same "title" and
 * "desc" keys back from the stored JSON.
 */
public class GoogleSamplesModel {
    @SerializedName("title")
    String title;
    @SerializedName("desc")
    String desc;

    /**
     * The empty constructor lets an entry be made and then filled through the setters.
     */
    public GoogleSamplesModel() {
    }

    public GoogleSamplesModel(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
