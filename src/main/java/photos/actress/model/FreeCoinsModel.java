/*
 * Gson model with an id, a string value and an is_coin flag. A missing _id reads as 0 because it
 * is a primitive long. A missing is_coin leaves the Boolean null, so getIs_coin can return null.
 */
package photos.actress.model;

import com.google.gson.annotations.SerializedName;

public class FreeCoinsModel {
    @SerializedName("_id")
    long _id;
    @SerializedName("value")
    String value;
    @SerializedName("is_coin")
    Boolean is_coin;

    public FreeCoinsModel() {
    }

    public FreeCoinsModel(long _id, String value, Boolean is_coin) {
        this._id = _id;
        this.value = value;
        this.is_coin = is_coin;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean getIs_coin() {
        return is_coin;
    }

    public void setIs_coin(Boolean is_coin) {
        this.is_coin = is_coin;
    }

}
