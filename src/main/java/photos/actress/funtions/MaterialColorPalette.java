/*
 * Keeps one colour array per shade string, filled once when the class loads. getRandomColor draws
 * a uniformly random entry, so two calls may return the same colour.
 */
package photos.actress.funtions;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Material design colours by shade. Only the shade the app asks for is kept ("500"), and only the
 * hues dark enough to carry white text; another shade falls back to it.
 */
public class MaterialColorPalette {

    private static final String DEFAULT_SHADE = "500";
    private static final Map<String, int[]> SHADES = new HashMap<>();
    /**
     * One Random is shared by all calls.
     */
    private static final Random RANDOM = new Random();

    static {
        SHADES.put(DEFAULT_SHADE, new int[]{
                0xFFF44336, // red
                0xFFE91E63, // pink
                0xFF9C27B0, // purple
                0xFF673AB7, // deep purple
                0xFF3F51B5, // indigo
                0xFF2196F3, // blue
                0xFF009688, // teal
                0xFF43A047, // green (600, 500 is too light for white text)
                0xFFFF5722, // deep orange
                0xFF795548, // brown
                0xFF607D8B  // blue grey
        });
    }

    public static int getRandomColor(String shade) {
        // For example, "700" finds no key and draws from the eleven "500" colours. A null shade
        // also falls back, since a HashMap lookup accepts a null key.
        int[] colors = SHADES.containsKey(shade) ? SHADES.get(shade) : SHADES.get(DEFAULT_SHADE);
        // nextInt(11) gives 0 to 10, covering every index of the array.
        return colors[RANDOM.nextInt(colors.length)];
    }
}
