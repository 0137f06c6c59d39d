/*
 * Animation evaluator for packed ARGB integers, shared through one instance, that blends colors
 * channel by channel in gamma-decoded space.
 */
package unnamed;

import android.animation.TypeEvaluator;

import androidx.annotation.NonNull;

public final class GammaColorEvaluator implements TypeEvaluator {
    public static final GammaColorEvaluator INSTANCE = new GammaColorEvaluator();

    // Interpolates the color channels in linear space (gamma 2.2) and converts back.
    @NonNull
    public static Integer interpolateColor(float fraction, Integer startValue, Integer endValue) {
        int startColor = startValue;
        // Alpha stays linear: it is scaled to the 0..1 range but never raised to 2.2, unlike the
        // three color channels.
        float startAlpha = (startColor >> 24 & 0xff) / 255.0f;
        int endColor = endValue;
        float startRed = (float) Math.pow((startColor >> 16 & 0xff) / 255.0f, 2.2);
        float startGreen = (float) Math.pow((startColor >> 8 & 0xff) / 255.0f, 2.2);
        float startBlue = (float) Math.pow((startColor & 0xff) / 255.0f, 2.2);
        float endRed = (float) Math.pow((endColor >> 16 & 0xff) / 255.0f, 2.2);
        float endGreen = (float) Math.pow((endColor >> 8 & 0xff) / 255.0f, 2.2);
        float endBlue = (float) Math.pow((endColor & 0xff) / 255.0f, 2.2);
        float alpha = MathUtils.mapValue((endColor >> 24 & 0xff) / 255.0f, startAlpha, fraction, startAlpha);
        float red = MathUtils.mapValue(endRed, startRed, fraction, startRed);
        float green = MathUtils.mapValue(endGreen, startGreen, fraction, startGreen);
        float blue = MathUtils.mapValue(endBlue, startBlue, fraction, startBlue);
        // 0.4545... is 1/2.2, which undoes the decode. For example, a channel of 128 decodes to
        // about 0.219 and returns to 128 after scaling and rounding.
        float redOut = (float) Math.pow(red, 0.45454545454545453) * 255.0f;
        float greenOut = (float) Math.pow(green, 0.45454545454545453) * 255.0f;
        float blueOut = (float) Math.pow(blue, 0.45454545454545453) * 255.0f;
        // Channels are rounded and packed as alpha shifted by 24, red by 16, green by 8, with blue
        // in the low byte.
        int alphaBits = Math.round(alpha * 255.0f) << 24;
        int colorBits = Math.round(redOut) << 16 | alphaBits | Math.round(greenOut) << 8;
        return Math.round(blueOut) | colorBits;
    }

    @Override
    @NonNull
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        // Values that are not Integer fail with a ClassCastException here.
        return interpolateColor(fraction, (Integer) startValue, (Integer) endValue);
    }
}
