// Stand-in for the myinnos custom font library (in.myinnos.customfontlibrary.TypefaceUtil), which no registry here serves.
package in.myinnos.customfontlibrary;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

public class TypefaceUtil {
    private TypefaceUtil() {
    }

    /**
     * Makes the default typeface named by defaultFontName (a static field of Typeface: "SERIF",
     * "MONOSPACE", "SANS_SERIF", "DEFAULT") the font at assetPath in the app's assets. A failure
     * is logged and leaves the typeface as it was.
     */
    public static void overrideFont(Context context, String defaultFontName, String assetPath) {
        try {
            Typeface custom = Typeface.createFromAsset(context.getAssets(), assetPath);
            Field field = Typeface.class.getDeclaredField(defaultFontName);
            field.setAccessible(true);
            field.set(null, custom);
        } catch (Exception e) {
            Log.e("TypefaceUtil", "Can not set " + defaultFontName + " to " + assetPath, e);
        }
    }
}
