/*
 * Immutable snapshot of code-scanner event values that the constructor reads field by field from a
 * CodeScanEventBuilder. Later reassignments on the builder do not reach this record, although the
 * referenced objects are shared.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_code_scanner.zzka;

public final class CodeScanEventRecord {
    public final Integer frameCount;
    public final Long timestamp;
    public final zzka scanOptions;
    public final Boolean enabled;

    public CodeScanEventRecord(CodeScanEventBuilder builder) {
        this.frameCount = builder.frameCount;
        this.timestamp = builder.timestamp;
        this.scanOptions = builder.scanOptions;
        this.enabled = builder.enabled;
    }
}
