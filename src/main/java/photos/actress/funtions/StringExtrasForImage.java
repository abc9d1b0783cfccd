/*
 * Builds image URLs by joining a base read through HelpRemember.getString, with a fixed fallback,
 * to the given path; for example, imageUrl("a", "b.jpg") gives the base followed by
 * "main/images/a/b.jpg".
 */
package photos.actress.funtions;

import photos.actress.AppConstants;

public class StringExtrasForImage {

    public static String imageUrl(String FolderName, String FileName) {
        return HelpRemember.getString(AppConstants.BASE_URL, "http://images.example/photos/") + "main/images/" + FolderName + "/" + FileName;
    }

    public static String imageUrlBase(String FolderName) {
        return HelpRemember.getString(AppConstants.BASE_URL, "http://images.example/photos/") + FolderName;
    }
}
