/*
 * Holds attribute id arrays for two views; each index constant gives a position in its array, so
 * SVGImageView_svg = 1 selects the second element.
 */
package unnamed;

public final class StyleableAttributes {
    public static int[] SVGImageView = {2130969025, 2130970138};
    public static int SVGImageView_css = 0;
    public static int SVGImageView_svg = 1;
    public static int[] SonicView = {2130970037};
    public static int SonicView_sonicBackground = 0;
}
