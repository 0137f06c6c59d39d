/*
 * Mutable holder with one public field of an ML Kit barcode internal type and no logic.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;

public final class BarcodeOptionsHolder {
    public zzcs options;
}
