/*
 * Immutable width, height and scale triple compared by value; the two-argument constructor uses
 * scale 1.0, so DEFAULT is 0 by 0 at scale 1.
 */
package unnamed;

public final class ScaledSize {
    public static final ScaledSize DEFAULT = new ScaledSize(0, 0);
    public final int height;
    public final float scale;
    public final int width;

    static {
        MathUtil.checkField(0);
        MathUtil.checkField(1);
        MathUtil.checkField(3);
    }

    public ScaledSize(int width, int height) {
        this(1.0f, width, height);
    }

    public ScaledSize(float scale, int width, int height) {
        this.width = width;
        this.height = height;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScaledSize) {
            ScaledSize scaledSize = (ScaledSize) obj;
            if (this.width == scaledSize.width && this.height == scaledSize.height && this.scale == scaledSize.scale) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds width and height with multiplier 31 from seed 217, then adds the raw scale bits;
        // width 2 and height 3 give (219 × 31 + 3) × 31 = 210,552 plus those bits.
        return Float.floatToRawIntBits(this.scale) + ((((217 + this.width) * 31) + this.height) * 31);
    }
}
