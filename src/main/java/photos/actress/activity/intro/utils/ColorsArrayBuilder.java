/*
 * Resolves each onboarding page's background color resource into a color int, keeping page order,
 * so the result can be indexed by page position.
 */
package photos.actress.activity.intro.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import photos.actress.activity.intro.OnboarderPage;

public class ColorsArrayBuilder {

    public static Integer[] getPageBackgroundColors(Context context,
                                                    List<OnboarderPage> onboarderPages) {
        List<Integer> backgroundColors = new ArrayList<Integer>();

        for (OnboarderPage onboarderPage : onboarderPages) {
            // ContextCompat.getColor turns the page's color resource id into an ARGB value.
            backgroundColors.add(ContextCompat.getColor(context, onboarderPage.getBackgroundColor()));
        }

        return backgroundColors.toArray(new Integer[onboarderPages.size()]);
    }
}
