/*
 * Mutable record of ML Kit vision event values with public fields. Every field is an object or
 * boxed type, so each one stays null until a caller assigns it.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzii;
import com.google.android.gms.internal.mlkit_vision_common.zzio;

public final class MlkitEventRecord {
    public Long timestamp;
    public zzio eventType;
    public zzii eventInfo;
    public Integer sampleRate;
    public Integer batchSize;
    public Integer errorCode;
    public Integer retryCount;
}
