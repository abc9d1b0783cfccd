/*
 * Collects the app's string constants. Most of them hold their own name as their value.
 * CreditsActivity passes APP_THEME as the key to HelpRemember.getInt, so at least that one is a
 * storage key. A few values differ from their names, either by a suffix or by holding a number as
 * text, so code must refer to the constant and not retype the name. The ADS_SUBSCRIPTIONS/COIN
 * group and the HAND_PICKED group are static but not final, unlike the other fields.
 */
package photos.actress;

public class AppConstants {
    public static final String BASE_URL = "BASE_URL";

    /**
     * Not final, so any code can assign new strings to these six fields, and every later reader
     * sees the new value.
     */
    public static String ADS_SUBSCRIPTIONS_STATUS = "ADS_SUBSCRIPTIONS_STATUS";
    public static String COIN_100_BOUGHT_STATUS = "COIN_100_BOUGHT_STATUS";
    public static String COIN_200_BOUGHT_STATUS = "COIN_200_BOUGHT_STATUS";
    public static String COIN_300_BOUGHT_STATUS = "COIN_300_BOUGHT_STATUS";
    public static String COIN_400_BOUGHT_STATUS = "COIN_400_BOUGHT_STATUS";
    public static String COIN_500_BOUGHT_STATUS = "COIN_500_BOUGHT_STATUS";

    public static final String ADS_FREE = "ADS_FREE";
    public static final String ADS_SCREEN_MAIN = "ADS_SCREEN_MAIN";
    public static final String ADS_SCREEN_MAGNIFY_VIEW = "ADS_SCREEN_MAGNIFY_VIEW";
    public static final String ADS_SCREEN_FILES = "ADS_SCREEN_FILES";
    public static final String ADS_SCREEN_IMAGE_VIEW = "ADS_SCREEN_IMAGE_VIEW";
    public static final String ADS_SCREEN_IMAGE_VIEW_PICK = "ADS_SCREEN_IMAGE_VIEW_PICK";
    public static final String ADS_SCREEN_FILES_IMAGE_VIEW = "ADS_SCREEN_FILES_IMAGE_VIEW";
    public static final String ADS_SCREEN_SUB_FILES = "ADS_SCREEN_SUB_FILES";
    public static final String ADS_SCREEN_SEARCH_VIEW = "ADS_SCREEN_SEARCH_VIEW";

    public static final String VIEW_FIRST_TIME_MORE_ALBUMS = "VIEW_FIRST_TIME_MORE_ALBUMS";
    public static final String VIEW_FIRST_TIME_PIC_OF_THE_TIME = "VIEW_FIRST_TIME_PIC_OF_THE_TIME";

    public static final String IS_FIRST_TIME_DATA_LOADED_FOR_GOOGLE = "IS_FIRST_TIME_DATA_LOADED_FOR_GOOGLE";
    public static final String GOOGLE_IMAGE_START_NUMBER = "GOOGLE_IMAGE_START_NUMBER";
    public static final String JSON_DEFAULT_GOOGLE = "JSON_DEFAULT_GOOGLE";
    public static final String JSON_DEFAULT_LOCAL = "JSON_DEFAULT_LOCAL";
    public static final String API_KEY_FOR_YT = "API_KEY_FOR_YT";
    /**
     * The value ends in an underscore that the field name lacks. Lookups built from the name
     * spelled out by hand would not match.
     */
    public static final String APP_RATING_DONE = "APP_RATING_DONE_";
    public static final String POLICY_AGREEMENT = "POLICY_AGREEMENT";
    public static final String APP_INTRO = "APP_INTRO";
    public static final String APP_COINS = "APP_COINS";
    /**
     * The stored string carries a _v1 suffix. Changing the suffix moves to a new key, and values
     * saved under the old string are no longer read.
     */
    public static final String APP_COINS_FIRST_TIME = "APP_COINS_FIRST_TIME_v1";
    /**
     * Holds the digits 499 as text rather than a key name, so it is a value, not a key. Any
     * numeric use needs a parse first.
     */
    public static final String APP_COINS_FREE = "499";
    public static final String APP_COINS_FREE_ID = "APP_COINS_FREE_ID";
    public static final String APP_THEME = "APP_THEME";
    public static final String APP_THEME_COLOR_VALUE = "APP_THEME_COLOR_VALUE";
    public static final String CHAT_ANDROID_ID = "CHAT_ANDROID_ID";
    public static final String INTERSTITIAL_AD_HOME = "INTERSTITIAL_AD_HOME";
    public static final String TOTAL_COUNT_TRIGGER_EVENT = "TOTAL_COUNT_TRIGGER_EVENT";
    public static final String IS_FIRST_TIME_DATA_LOADED = "IS_FIRST_TIME_DATA_LOADED";
    public static final String PIC_OF_THE_TIME_CHOOSE = "PIC_OF_THE_TIME_CHOOSE";
    /**
     * Like APP_COINS_FIRST_TIME, the value has a suffix (_1) that the field name does not show.
     */
    public static final String PIC_OF_TIME_POPUP_STATUS = "PIC_OF_TIME_POPUP_STATUS_1";
    public static final String PIC_OF_TIME_URL = "PIC_OF_TIME_URL";
    public static final String PIC_OF_TIME_NAME = "PIC_OF_TIME_NAME";
    /**
     * These four image fields and the four name fields below are mutable statics, like the coin
     * status fields above.
     */
    public static String HAND_PICKED_IMAGE_01 = "HAND_PICKED_IMAGE_01";
    public static String HAND_PICKED_IMAGE_02 = "HAND_PICKED_IMAGE_02";
    public static String HAND_PICKED_IMAGE_03 = "HAND_PICKED_IMAGE_03";
    public static String HAND_PICKED_IMAGE_04 = "HAND_PICKED_IMAGE_04";

    public static String HAND_PICKED_NAME_01 = "HAND_PICKED_NAME_01";
    public static String HAND_PICKED_NAME_02 = "HAND_PICKED_NAME_02";
    public static String HAND_PICKED_NAME_03 = "HAND_PICKED_NAME_03";
    public static String HAND_PICKED_NAME_04 = "HAND_PICKED_NAME_04";
}
