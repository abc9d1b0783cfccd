/*
 * Wraps a list of ImageFileModel; the getter returns the same list reference that was passed in or
 * set.
 */
package photos.actress.model;

import java.util.List;

public class ImageFileListModel {
    List<ImageFileModel> imageFileModelList;

    public ImageFileListModel(List<ImageFileModel> imageFileModelList) {
        this.imageFileModelList = imageFileModelList;
    }

    public List<ImageFileModel> getImageFileModelList() {
        return imageFileModelList;
    }

    public void setImageFileModelList(List<ImageFileModel> imageFileModelList) {
        this.imageFileModelList = imageFileModelList;
    }
}
