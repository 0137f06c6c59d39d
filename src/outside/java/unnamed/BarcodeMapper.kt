/*
 * Builds a BarcodeResult from the wrapped raw barcode, returning null when either its byte size or
 * its data is missing.
 */
package unnamed

import net.quarotro.android.utils.barcode.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeResult

fun BarcodeWrapper.toBarcodeResult(): BarcodeResult? {
    val byteSize = raw.getByteSize() ?: return null
    val barcodeData = raw.getBarcodeData() ?: return null
    val format = BarcodeFormat.entries.firstOrNull {
        // Each format's native flag is compared with the normalised raw format. Raw 0x2000 becomes
        // -1 and so matches only a format whose flag is -1. With no match, the format is UNKNOWN.
        BarcodeFormatMapper.toNativeFormatFlag(it) == raw.getFormat().let { rawFormat ->
            if (rawFormat > NO_FORMAT || rawFormat == 0) {
                -1
            } else {
                rawFormat
            }
        }
    } ?: BarcodeFormat.UNKNOWN
    return BarcodeResult(
        byteSize = byteSize,
        barcodeData = barcodeData,
        format = format
    )
}

// Raw formats above this value, and 0, are treated as -1.
private const val NO_FORMAT = 0x1000
