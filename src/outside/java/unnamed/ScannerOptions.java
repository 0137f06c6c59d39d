/*
 * A snapshot of a ScannerOptionsBuilder: the config, the zzkb scanner and the CodeScanEventRecord
 * are copied into final fields at construction.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzkb;

public final class ScannerOptions {
    public final ScannerConfig config;
    public final zzkb barcodeScanner;
    public final CodeScanEventRecord eventRecord;

    public ScannerOptions(ScannerOptionsBuilder scannerOptionsBuilder) {
        this.config = scannerOptionsBuilder.config;
        this.barcodeScanner = scannerOptionsBuilder.barcodeScanner;
        this.eventRecord = scannerOptionsBuilder.eventRecord;
    }
}
