/*
 * A Gson data holder with read-only getters. Each @SerializedName ties a field to its JSON key, so
 * renaming a field leaves the parsing unchanged.
 */
package photos.actress.google.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of a search response's "items": the image's link, its title and the title as HTML.
 */
public class GoogleImageDetailsModel {
    @SerializedName("link")
    String link;
    @SerializedName("title")
    String title;
    @SerializedName("htmlTitle")
    String htmlTitle;

    /**
     * The only way to set the fields in code, since there are no setters.
     */
    public GoogleImageDetailsModel(String link, String title, String htmlTitle) {
        this.link = link;
        this.title = title;
        this.htmlTitle = htmlTitle;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getHtmlTitle() {
        return htmlTitle;
    }
}
