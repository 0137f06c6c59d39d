/*
 * Pairs a barcode source object with the float score given with it.
 */
package unnamed;

public final class BarcodeScore {
    public final com.google.android.gms.internal.mlkit_vision_barcode.j0 source;
    public final float score;

    public BarcodeScore(com.google.android.gms.internal.mlkit_vision_barcode.j0 source, float score) {
        this.source = source;
        this.score = score;
    }
}
