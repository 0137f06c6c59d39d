/*
 * Immutable value object taken from a builder, holding an ML Kit option and an Integer value. Both
 * fields decide equality and the hash.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzqi;

import java.util.Arrays;

public final class BarcodeLoggingOptions {

    public final zzqi option;
    public final Integer value;

    /**
     * Copies the builder's two references once, so reassigning the builder's fields later doesn't
     * change this object.
     */
    public BarcodeLoggingOptions(BarcodeLoggingOptionsBuilder builder) {
        this.option = builder.option;
        this.value = builder.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BarcodeLoggingOptions)) {
            return false;
        }
        BarcodeLoggingOptions other = (BarcodeLoggingOptions)o;
        return EqualityHelper.equal(this.option, other.option) && EqualityHelper.equal(this.value, other.value) && EqualityHelper.equal(null, null) && EqualityHelper.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode accepts null elements, so a null option or value still hashes, and
        // objects with equal fields get equal hashes.
        return Arrays.hashCode(new Object[]{this.option, this.value, null, null});
    }
}
