/*
 * Immutable barcode scanner options copied from a BarcodeDetectorOptions. equals and hashCode
 * cover the same five fields: format, flag, zoom and the primary and secondary formats. Two null
 * placeholders sit in the same positions in both methods, so objects that are equal always produce
 * the same hash.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;

import java.util.Arrays;

public final class BarcodeScanOptions {
    public final Boolean flag;
    public final zzrb format;
    public final ScannerOptions2 zoom;
    public final zzcs primaryFormat;
    public final zzcs secondaryFormat;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BarcodeScanOptions)) {
            return false;
        }
        BarcodeScanOptions codeScannerOptions = (BarcodeScanOptions) obj;
        // Field-by-field comparison through EqualityUtils.areEqual, which lets null fields on both
        // sides take part in the comparison.
        return EqualityUtils.areEqual(this.format, codeScannerOptions.format) && EqualityUtils.areEqual(null, null) && EqualityUtils.areEqual(this.flag, codeScannerOptions.flag) && EqualityUtils.areEqual(null, null) && EqualityUtils.areEqual(this.zoom, codeScannerOptions.zoom) && EqualityUtils.areEqual(this.primaryFormat, codeScannerOptions.primaryFormat) && EqualityUtils.areEqual(this.secondaryFormat, codeScannerOptions.secondaryFormat);
    }

    @Override
    public final int hashCode() {
        zzcs primary = this.primaryFormat;
        zzcs secondary = this.secondaryFormat;
        // Arrays.hashCode gives each null slot a hash of 0, so the placeholders shift the result
        // by a fixed amount and never make it vary.
        return Arrays.hashCode(new Object[]{this.format, null, this.flag, null, this.zoom, primary, secondary});
    }

    /**
     * Reads each field once; reassigning a field of options afterwards does not change this
     * object.
     */
    public BarcodeScanOptions(BarcodeDetectorOptions options) {
        this.format = options.format;
        this.flag = options.flag;
        this.zoom = options.zoom;
        this.primaryFormat = options.primaryFormat;
        this.secondaryFormat = options.secondaryFormat;
    }
}
