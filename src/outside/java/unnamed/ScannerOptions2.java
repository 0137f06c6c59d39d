/*
 * Value wrapper over barcode options taken from a holder at construction. Equality and hashing use
 * only that options object, so equal wrappers hash alike.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;

import java.util.Arrays;

public final class ScannerOptions2 {
    public final zzcs options;

    public ScannerOptions2(BarcodeOptionsHolder barcodeOptionsHolder) {
        this.options = barcodeOptionsHolder.options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ScannerOptions2) {
            return EqualityUtil.equal(this.options, ((ScannerOptions2) obj).options);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashing a one-element array yields 31 plus the options' hash, or 31 when options is
        // null.
        return Arrays.hashCode(new Object[]{this.options});
    }
}
