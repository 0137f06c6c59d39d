/*
 * Builds one default set of viewing-condition parameters for a color appearance model in the
 * static initializer, from the white point, background Y and XYZ-to-RGB matrix in CamUtils. The
 * white point is taken into RGB, a degree of adaptation and a luminance factor are derived, and
 * the adapted white responses give the achromatic response. The constructor only stores its
 * arguments.
 */
package unnamed;

public final class CamViewingConditions {
    public static final CamViewingConditions DEFAULT;
    public final float backgroundRatio;
    public final float achromaticResponse;
    public final float nbb;
    public final float ncb;
    public final float impact;
    public final float chromaticInduction;
    public final float[] rgbScaling;
    public final float luminanceFactor;
    public final float luminanceFactorRoot;
    public final float nonlinearityExponent;

    static {
        final float[] whitePoint = CamUtils.whitePoint;
        final float adaptingLuminance = (float)(CamUtils.backgroundY() * 63.66197723675813 / 100.0);
        final float[][] matrix = CamUtils.xyzToRgb;
        final float whiteX = whitePoint[0];
        final float[] row0 = matrix[0];
        // redWhite, greenWhite and blueWhite are the dot products of each matrix row with the
        // white point, which puts the white point into RGB.
        final float red0 = whiteX * row0[0];
        final float whiteY = whitePoint[1];
        final float red1 = red0 + whiteY * row0[1];
        final float whiteZ = whitePoint[2];
        final float redWhite = red1 + whiteZ * row0[2];
        final float[] row1 = matrix[1];
        final float green0 = whiteX * row1[0];
        final float green1 = green0 + whiteY * row1[1];
        final float greenWhite = green1 + whiteZ * row1[2];
        final float[] row2 = matrix[2];
        final float blue0 = whiteX * row2[0];
        final float blue1 = blue0 + whiteY * row2[1];
        final float blueWhite = blue1 + whiteZ * row2[2];
        // The surround value 1.0 is at least 0.9, so impact is always 0.69.
        final float impact = 1.0f >= 0.9 ? 0.69f : 0.655f;
        // This is the degree of adaptation, clamped below to the range 0 to 1. A higher adapting
        // luminance shrinks the exponential term and pushes the degree toward 1.
        float degree = 1.0f - 0.2777778f * (float)Math.exp((-adaptingLuminance - 42.0f) / 92.0f);
        float capped = degree;
        if (degree > 1.0f) {
            capped = 1.0f;
        }
        float clamped = capped;
        if (capped < 0.0f) {
            clamped = 0.0f;
        }
        // Each channel blends 100/white with 1 by the degree: a degree of 1 gives full 100/white
        // scaling, while a degree of 0 leaves the channel at 1.
        final float[] rgbScaling = { clamped * (100.0f / redWhite) + 1.0f - clamped, clamped * (100.0f / greenWhite) + 1.0f - clamped, clamped * (100.0f / blueWhite) + 1.0f - clamped };
        // With an adapting luminance of 0, k is 1, k4 is 1 and its complement is 0, so the
        // luminance factor is 0.
        final float k = 1.0f / (5.0f * adaptingLuminance + 1);
        final float k4 = k * k * k * k;
        final float k4Complement = 1.0f - k4;
        final float luminanceFactor = 0.1f * k4Complement * k4Complement * (float)Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        // This is the ratio of background Y to white Y. It sets the exponent, which is 1.48 plus
        // its square root, and it sets nbb, which is also passed as ncb.
        final float backgroundRatio = CamUtils.backgroundY() / whitePoint[1];
        final float nonlinearityExponent = (float)Math.sqrt(backgroundRatio) + 1.48f;
        final float nbb = 0.725f / (float)Math.pow(backgroundRatio, 0.2);
        // Each white channel, scaled by rgbScaling and the luminance factor over 100, is raised to
        // 0.42. Each result x is then compressed to 400x/(x+27.13), and weighting these 2:1:0.05
        // and scaling by nbb gives the achromatic response.
        final float[] adapted = { (float)Math.pow(rgbScaling[0] * luminanceFactor * redWhite / 100.0, 0.42), (float)Math.pow(rgbScaling[1] * luminanceFactor * greenWhite / 100.0, 0.42), (float)Math.pow(rgbScaling[2] * luminanceFactor * blueWhite / 100.0, 0.42) };
        final float adaptedRed = adapted[0];
        final float adaptedGreen = adapted[1];
        final float adaptedBlue = adapted[2];
        final float[] responses = { adaptedRed * 400.0f / (adaptedRed + 27.13f), adaptedGreen * 400.0f / (adaptedGreen + 27.13f), adaptedBlue * 400.0f / (adaptedBlue + 27.13f) };
        DEFAULT = new CamViewingConditions(backgroundRatio, (responses[0] * 2.0f + responses[1] + responses[2] * 0.05f) * nbb, nbb, nbb, impact, 1.0f, rgbScaling, luminanceFactor, (float)Math.pow(luminanceFactor, 0.25), nonlinearityExponent);
    }

    public CamViewingConditions(final float backgroundRatio, final float achromaticResponse, final float nbb, final float ncb, final float impact, final float chromaticInduction, final float[] rgbScaling, final float luminanceFactor, final float luminanceFactorRoot, final float nonlinearityExponent) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.nbb = nbb;
        this.ncb = ncb;
        this.impact = impact;
        this.chromaticInduction = chromaticInduction;
        this.rgbScaling = rgbScaling;
        this.luminanceFactor = luminanceFactor;
        this.luminanceFactorRoot = luminanceFactorRoot;
        this.nonlinearityExponent = nonlinearityExponent;
    }
}
