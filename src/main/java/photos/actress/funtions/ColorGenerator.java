/*
 * Gives callers a random palette colour without their naming the shade; the constructor is
 * private, so MATERIAL is the only instance.
 */
package photos.actress.funtions;

/**
 * Picks avatar colours; MATERIAL draws from the material palette's 500 shade.
 */
public class ColorGenerator {

    public static final ColorGenerator MATERIAL = new ColorGenerator("500");

    private final String shade;

    private ColorGenerator(String shade) {
        this.shade = shade;
    }

    public int getRandomColor() {
        // Delegates to MaterialColorPalette with the shade fixed at construction.
        return MaterialColorPalette.getRandomColor(shade);
    }
}
