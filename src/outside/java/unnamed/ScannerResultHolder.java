/*
 * Mutable holder of three public fields, each null until a caller assigns it.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzkb;

public final class ScannerResultHolder {

    public CodeScanEventRecord resultCallback;

    public zzkb decoderSettings;

    public ScanOptions options;
}
