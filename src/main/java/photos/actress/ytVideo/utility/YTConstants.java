/*
 * Preference keys and fixed request values shared by the video helpers.
 */
package photos.actress.ytVideo.utility;

public class YTConstants {
    public  static String NEXT_PAGE_TOKEN="NEXT_PAGE_TOKEN";
    public static  String ORDER_BY="ORDER_BY";
    public static final String MAX_RESULTS="10";//Max Videos per page
    public static final String PART="snippet";

    public static final String TYPE="video";
    /**
     * Preference key that YTHelperClass.getAPILocalKey reads the stored API key from.
     */
    public static final String API_KEY_LOCAL="api_key_local";

}
