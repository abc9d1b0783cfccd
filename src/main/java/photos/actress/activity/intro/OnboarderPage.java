/*
 * Holds the content and colours of one onboarding page. Title, description and image are fixed at
 * construction, while the three colours start at defaults and can be changed before the page is
 * shown.
 */
package photos.actress.activity.intro;

import java.io.Serializable;

import photos.actress.R;

/**
 * One onboarding page: title, description, image and the colour resource ids for its background,
 * title and description. Serializable so a page can travel in a fragment's arguments.
 */
public class OnboarderPage implements Serializable {

    private final String title;
    private final String description;
    private final int imageResourceId;
    /**
     * Defaults are colour resource ids, not colour values, and the setters expect ids as well;
     * OnboarderFragment resolves the title and description colours with ContextCompat.getColor.
     */
    private int backgroundColor = R.color.colorPrimaryDark;
    private int titleColor = R.color.white;
    private int descriptionColor = R.color.white_trans;

    public OnboarderPage(String title, String description, int imageResourceId) {
        this.title = title;
        this.description = description;
        this.imageResourceId = imageResourceId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public int getImageResourceId() {
        return imageResourceId;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public int getDescriptionColor() {
        return descriptionColor;
    }

    public void setDescriptionColor(int descriptionColor) {
        this.descriptionColor = descriptionColor;
    }
}
