/*
 * Plain mutable holder of public fields; the flags and counts use boxed Boolean and Integer, so
 * each starts null and can stay unset rather than false or zero.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;

public final class BarcodeEventData {

    public String language;

    public String sessionId;

    public String packageName;

    public String appVersion;

    public zzcs barcodeFormat;

    public String scanSource;

    public Boolean isEnabled;

    public Boolean isSuccessful;

    public Boolean isCached;

    public Integer retryCount;

    public Integer durationMillis;
}
