/*
 * Gson model holding a file name, an image_folder_image string and a total_files count. The
 * no-argument constructor leaves the strings null. A total_files key missing from the JSON reads
 * as 0, since the field is a primitive int.
 */
package photos.actress.model;

import com.google.gson.annotations.SerializedName;

public class RandomImagePicModel {
    @SerializedName("file")
    String file;
    @SerializedName("image_folder_image")
    String image_folder_image;
    @SerializedName("total_files")
    int total_files;

    public RandomImagePicModel() {
    }

    public RandomImagePicModel(String file, String image_folder_image, int total_files) {
        this.file = file;
        this.image_folder_image = image_folder_image;
        this.total_files = total_files;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getImage_folder_image() {
        return image_folder_image;
    }

    public void setImage_folder_image(String image_folder_image) {
        this.image_folder_image = image_folder_image;
    }

    public int getTotal_files() {
        return total_files;
    }

    public void setTotal_files(int total_files) {
        this.total_files = total_files;
    }
}
