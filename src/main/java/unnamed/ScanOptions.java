/*
 * Mutable holder for scanner options, a timeout and three nullable flags.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzrb;

public final class ScanOptions {

    public zzrb options;
    public Long timeoutMillis;
    public Boolean enabledFlag;
    public Boolean trackingFlag;
    public Boolean autoZoomFlag;

}
