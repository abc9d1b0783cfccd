/*
 * Gson fills extract_html from the "extract_html" key; the field stays null when a response lacks
 * that key.
 */
package photos.actress.model.wiki;

import com.google.gson.annotations.SerializedName;

/**
 * A page summary; only its HTML extract is shown.
 */
public class WikiModel {
    @SerializedName("extract_html")
    String extract_html;

    public WikiModel() {
    }

    public String getExtract_html() {
        return extract_html;
    }
}
