/*
 * A corner size that adds a fixed offset to another corner size and clamps the result at zero.
 * Nested offsets are flattened at construction, so equals and hashCode compare the innermost size
 * and the summed offset.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
    public final float offset;
    public final CornerSize wrapped;

    public OffsetCornerSize(float offset, @NonNull CornerSize cornerSize) {
        // Example: new OffsetCornerSize(3, new OffsetCornerSize(2, base)) keeps offset 5 over
        // base, with no chain of wrappers.
        while (cornerSize instanceof OffsetCornerSize) {
            offset += ((OffsetCornerSize) cornerSize).offset;
            cornerSize = ((OffsetCornerSize) cornerSize).wrapped;
        }
        this.wrapped = cornerSize;
        this.offset = offset;
    }

    @Override
    public final float getCornerSize(@NonNull RectF rectF) {
        // Example: if the wrapped size is 4 and the offset is -6, the sum -2 is clamped to 0.
        return Math.max(0.0f, this.wrapped.getCornerSize(rectF) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize offsetCornerSize = (OffsetCornerSize) obj;
        return this.wrapped.equals(offsetCornerSize.wrapped) && this.offset == offsetCornerSize.offset;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.wrapped, Float.valueOf(this.offset)});
    }
}
