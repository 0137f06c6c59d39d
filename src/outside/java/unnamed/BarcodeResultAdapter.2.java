/*
 * Passes a zzbr value straight to the superclass constructor and adds nothing else.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzbr;

public final class BarcodeResultAdapter extends com.google.android.gms.internal.mlkit_vision_barcode.d {
    public BarcodeResultAdapter(zzbr zzbr) {
        super(zzbr);
    }
}
