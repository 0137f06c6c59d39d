/*
 * Static helpers: one writes a long into a byte array in little-endian order, the other builds a
 * preconfigured ApiMetadata.
 */
package unnamed;

import android.os.Parcelable;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;

public final class ByteUtils {

    /**
     * Writes eight bytes at positions i to i+7, least significant first. For example, j = 0x0102
     * at i = 0 gives bArr[0] = 0x02, bArr[1] = 0x01 and zeros after. Throws
     * ArrayIndexOutOfBoundsException if fewer than eight slots remain.
     */
    public static void writeLongLittleEndian(byte[] bArr, int i, long j) {
        bArr[i] = (byte) (j & 255);
        bArr[i + 1] = (byte) ((j >> 8) & 255);
        bArr[i + 2] = (byte) ((j >> 16) & 255);
        bArr[i + 3] = (byte) ((j >> 24) & 255);
        bArr[i + 4] = (byte) ((j >> 32) & 255);
        bArr[i + 5] = (byte) ((j >> 40) & 255);
        bArr[i + 6] = (byte) ((j >> 48) & 255);
        bArr[i + 7] = (byte) (255 & (j >> 56));
    }

    public static ApiMetadata createApiMetadata() {
        ComplianceOptions options = new ComplianceOptions(-1, -1, 0, true);
        Parcelable.Creator<ApiMetadata> creator = ApiMetadata.CREATOR;
        ApiMetadata metadata = new ApiMetadata(options, false);
        metadata.c = false;
        return metadata;
    }
}
