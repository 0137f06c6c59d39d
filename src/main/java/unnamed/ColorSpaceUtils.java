/*
 * Static colour helpers on packed ARGB ints through android.graphics.Color: linear blending of two
 * colours, source-over compositing of a foreground onto a background, alpha replacement, and
 * conversion from CIE XYZ to sRGB.
 */
package unnamed;

import android.graphics.Color;

public final class ColorSpaceUtils {
    public static final ThreadLocal<double[]> tempArrayHolder = new ThreadLocal<>();

    /**
     * Interpolates each channel linearly: ratio 0 yields color1 and 1 yields color2, with results
     * truncated toward zero, so red 0 and 255 at ratio 0.5 gives 127. The ratio is not
     * range-checked.
     */
    public static int blendColors(float ratio, int color1, int color2) {
        float f = 1.0f - ratio;
        float f2 = (Color.alpha(color1) * f) + (Color.alpha(color2) * ratio);
        float f3 = (Color.red(color1) * f) + (Color.red(color2) * ratio);
        float f4 = (Color.green(color1) * f) + (Color.green(color2) * ratio);
        return Color.argb((int) f2, (int) f3, (int) f4, (int) ((f * Color.blue(color1)) + (ratio * Color.blue(color2))));
    }

    public static int compositeChannel(int foreground, int foregroundAlpha, int background, int backgroundAlpha, int alpha) {
        // A fully transparent result returns 0 early, which also keeps the division below from
        // dividing by zero.
        if (alpha == 0) {
            return 0;
        }
        return (((background * backgroundAlpha) * (255 - foregroundAlpha)) + ((foreground * 255) * foregroundAlpha)) / (alpha * 255);
    }

    public static int compositeColors(int foreground, int background) {
        int backgroundAlpha = Color.alpha(background);
        int foregroundAlpha = Color.alpha(foreground);
        // Source-over alpha: foreground 128 on background 255 gives 255 - 127*0/255 = 255, and two
        // alphas of 0 give 0.
        int alpha = 255 - (255 - foregroundAlpha) * (255 - backgroundAlpha) / 255;
        return Color.argb(alpha, compositeChannel(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, alpha), compositeChannel(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, alpha), compositeChannel(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, alpha));
    }

    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        // The mask keeps the low 24 RGB bits and the shifted alpha fills the top byte, so alpha
        // 128 sets the top byte to 128 whatever alpha the colour had.
        return (color & 16777215) | (alpha << 24);
    }

    // Converts CIE XYZ values to an sRGB color, applying gamma correction and clamping.
    public static int xyzToColor(double x, double y, double z) {
        // Inputs are on a scale where Y runs to 100, hence the division, applied together with the
        // standard XYZ-to-linear-sRGB matrix.
        double r = (-0.4986 * z + (-1.5372 * y + 3.2406 * x)) / 100.0;
        double g = (0.0415 * z + (1.8758 * y + -0.9689 * x)) / 100.0;
        double b = (1.057 * z + (-0.204 * y + 0.0557 * x)) / 100.0;
        // The sRGB transfer curve uses exponent 1/2.4 above 0.0031308 and a linear 12.92 slope
        // below it, so negative components never reach Math.pow.
        double red = r > 0.0031308 ? Math.pow(r, 0.4166666666666667) * 1.055 - 0.055 : r * 12.92;
        double green = g > 0.0031308 ? Math.pow(g, 0.4166666666666667) * 1.055 - 0.055 : g * 12.92;
        double blue = b > 0.0031308 ? Math.pow(b, 0.4166666666666667) * 1.055 - 0.055 : b * 12.92;
        // Out-of-gamut inputs can produce channels below 0 or above 1, so each rounded value is
        // clamped to 0..255.
        int redValue = (int) Math.round(red * 255.0);
        int redClamped = redValue < 0 ? 0 : Math.min(redValue, 255);
        int greenValue = (int) Math.round(green * 255.0);
        int greenClamped = greenValue < 0 ? 0 : Math.min(greenValue, 255);
        int blueValue = (int) Math.round(blue * 255.0);
        return Color.rgb(redClamped, greenClamped, blueValue >= 0 ? Math.min(blueValue, 255) : 0);
    }
}
