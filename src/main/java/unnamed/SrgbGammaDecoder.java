package unnamed;

public final class SrgbGammaDecoder implements DoubleMapper {
    @Override
    public final double apply(double value) {
        // sRGB transfer curve applied to the magnitude; the sign is restored afterwards
        double absX = value < 0.0 ? -value : value;
        final double result;
        if (absX >= 0.04045) {
            // Computes ((x + 0.055) / 1.055) to the power 2.4. Below 0.04045 the linear segment
            // divides by 12.92.
            result = Math.pow(0.9478672985781991 * absX + 0.05213270142180095, 2.4);
        } else {
            result = absX * 0.07739938080495357;
        }

        // The sign of the input is put back, so negative inputs mirror positive ones.
        return Math.copySign(result, value);
    }
}
