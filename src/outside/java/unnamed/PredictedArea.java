/*
 * Immutable box of four float bounds with value equality. equals accepts any AbstractPredictedArea
 * and compares its getters bit for bit. hashCode mixes the same bits with the multiplier 1000003.
 * A confidence score of 0.0 is fixed in equals, hashCode and toString rather than stored.
 */
package unnamed;

public final class PredictedArea extends AbstractPredictedArea {
    public final float xMax;
    public final float xMin;
    public final float yMax;
    public final float yMin;

    /**
     * The argument order is xMin, yMin, xMax, yMax; nothing checks that a minimum is below its
     * maximum.
     */
    public PredictedArea(float f, float f2, float f3, float f4) {
        this.xMin = f;
        this.yMin = f2;
        this.xMax = f3;
        this.yMax = f4;
    }

    @Override
    public final float getXMax() {
        return this.xMax;
    }

    @Override
    public final float getXMin() {
        return this.xMin;
    }

    @Override
    public final float getYMax() {
        return this.yMax;
    }

    @Override
    public final float getYMin() {
        return this.yMin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractPredictedArea) {
            AbstractPredictedArea other = (AbstractPredictedArea) obj;
            // Comparing floatToIntBits makes NaN equal to NaN and 0.0f different from -0.0f,
            // unlike ==, which keeps equals consistent with hashCode. The last term compares a
            // constant with itself and is always true.
            return Float.floatToIntBits(this.xMin) == Float.floatToIntBits(other.getXMin()) && Float.floatToIntBits(this.yMin) == Float.floatToIntBits(other.getYMin()) && Float.floatToIntBits(this.xMax) == Float.floatToIntBits(other.getXMax()) && Float.floatToIntBits(this.yMax) == Float.floatToIntBits(other.getYMax()) && Float.floatToIntBits(0.0f) == Float.floatToIntBits(0.0f);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from xMin's bits XOR 1000003. For each later field it multiplies by 1000003,
        // wrapping on int overflow, and XORs in that field's bits. The final XOR uses the bits of
        // 0.0f, which are 0.
        return ((((((((Float.floatToIntBits(this.xMin) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.yMin)) * 1000003) ^ Float.floatToIntBits(this.xMax)) * 1000003) ^ Float.floatToIntBits(this.yMax)) * 1000003) ^ Float.floatToIntBits(0.0f);
    }

    @Override
    public final String toString() {
        return "PredictedArea{xMin=" + this.xMin + ", yMin=" + this.yMin + ", xMax=" + this.xMax + ", yMax=" + this.yMax + ", confidenceScore=0.0}";
    }
}
