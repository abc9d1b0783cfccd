/*
 * Gson model describing a search: two flags, the query text, an item count and the items
 * themselves. The flags and the count are boxed types, so missing keys come back as null rather
 * than false or 0. The items are kept in a raw List with no element type, so Gson produces generic
 * values such as maps, lists, strings and numbers rather than model objects.
 */
package photos.actress.model.ai;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchImageModel {
    @SerializedName("is_search")
    Boolean  is_search;
    @SerializedName("is_search_sub")
    Boolean  is_search_sub;
    @SerializedName("search_query")
    String  search_query;
    /**
     * Stored separately from the items list; nothing here checks that it equals the list's size.
     */
    @SerializedName("items_count")
    Long items_count;
    /**
     * The JSON key "items" fills the field image_folder_image; the two names differ.
     */
    @SerializedName("items")
    List image_folder_image;

    public SearchImageModel() {
    }

    public SearchImageModel(Boolean is_search, Boolean is_search_sub, String search_query, Long items_count, List image_folder_image) {
        this.is_search = is_search;
        this.is_search_sub = is_search_sub;
        this.search_query = search_query;
        this.items_count = items_count;
        this.image_folder_image = image_folder_image;
    }

    public Boolean getIs_search() {
        return is_search;
    }

    public void setIs_search(Boolean is_search) {
        this.is_search = is_search;
    }

    public Boolean getIs_search_sub() {
        return is_search_sub;
    }

    public void setIs_search_sub(Boolean is_search_sub) {
        this.is_search_sub = is_search_sub;
    }

    public String getSearch_query() {
        return search_query;
    }

    public void setSearch_query(String search_query) {
        this.search_query = search_query;
    }

    public Long getItems_count() {
        return items_count;
    }

    public void setItems_count(Long items_count) {
        this.items_count = items_count;
    }

    public List getImage_folder_image() {
        return image_folder_image;
    }

    public void setImage_folder_image(List image_folder_image) {
        this.image_folder_image = image_folder_image;
    }
}
