/*
 * Mutable holder for barcode detector settings: an enabled flag, the scanner options, a model type
 * and two format sets.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;

public final class BarcodeDetectorOptions {
    /**
     * Boxed, so it stays null until a value is assigned.
     */
    public Boolean enabled;
    public ScannerOptions2 scannerOptions;
    public zzrb modelType;
    public zzcs primaryFormats;
    public zzcs secondaryFormats;
}
