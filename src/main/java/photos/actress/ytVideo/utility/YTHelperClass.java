/*
 * Static helpers for the video screens: they read the stored page token, sort order and API key
 * through HelpRemember with fallback defaults, map the sort order to a dialog index, and open a
 * video in an app or a browser. The read methods use the preference keys from YTConstants. Because
 * checkItemForSortAlertBox goes through getSortOrder, an unset order falls back to "date" and
 * selects index 3.
 */
package photos.actress.ytVideo.utility;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import photos.actress.funtions.HelpRemember;

public class YTHelperClass {
    public static String getNextPageToken(){
        // Falls back to an empty string when nothing is stored under the key.
        return  HelpRemember.getString(YTConstants.NEXT_PAGE_TOKEN,"");
    }
    public static String getSortOrder(){
        return  HelpRemember.getString(YTConstants.ORDER_BY,"date");
    }
    /**
     * Maps the stored order to a dialog item index: relevance 0, title 1, rating 2, date 3. Unset
     * is date, as in getSortOrder; unknown gives 0.
     */
    public static int checkItemForSortAlertBox(){
        String order= getSortOrder();
        if(order.equals("relevance")){
            return 0;
        }
        else if(order.equals("title")){
            return 1;
        }
        else if(order.equals("rating")){
            return 2;
        }
        else if(order.equals("date")){
            return  3;
        }
        else {
            return 0;
        }
    }


    public static void openYTVideo(Activity activity, String video_id) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("vnd.youtube:" + video_id));
            intent.putExtra("force_fullscreen", true);
           activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://www.youtube.com/watch?v="
                            + video_id));
            intent.putExtra("force_fullscreen", true);
            activity.startActivity(intent);
        }
    }

    public static String getAPILocalKey(){
        // Falls back to the string "0", not an empty string, when nothing is stored.
        return  HelpRemember.getString(YTConstants.API_KEY_LOCAL,"0");
    }



}
