/*
 * Mutable holder for code-scanner settings: labels, titles, barcode formats, option switches and
 * image dimensions.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzp;

public final class CodeScannerOptions {
    public String actionButtonLabel;
    public String secondActionButtonLabel;
    public String message;
    public String scannerTitle;
    public zzp barcodeFormats;
    public String containerActivityTitle;
    /**
     * The Boolean and Integer fields are boxed, so each starts as null until it is assigned.
     */
    public Boolean showOpenDocumentsOption;
    public Boolean allowManualInput;
    public Boolean enableAutoZoom;
    public Integer imageWidth;
    public Integer imageHeight;
}
