package photos.actress.funtions;

public class StringExtrasForImage {

    /**
     * Names are inserted unencoded, so ("a", "b.jpg") ends in "/images/a/b.jpg".
     */
    public static String imageUrl(String FolderName, String FileName) {
        return "http://images.example/photos/main/images/" + FolderName + "/" + FileName;
    }

    public static String imageUrlBase(String FolderName) {
        return "http://images.example/photos/" + FolderName;
    }
}
