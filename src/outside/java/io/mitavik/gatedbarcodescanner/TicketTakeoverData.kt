/*
 * Converts a barcode format constant from the Play Services vision library into the networking
 * BarcodeType.
 */
package io.mitavik.gatedbarcodescanner

import com.google.android.gms.vision.barcode.Barcode
import io.mitavik.networking.shared.BarcodeType

fun Int.toBarcodeType(): BarcodeType {
    return when (this) {
        // The linear formats CODE_39, CODE_128 and CODE_93 all collapse into one BARCODE type, and
        // any format not listed falls through to UNKNOWN.
        Barcode.CODE_39,
        Barcode.CODE_128,
        Barcode.CODE_93 -> BarcodeType.BARCODE

        Barcode.QR_CODE -> BarcodeType.QRCODE
        Barcode.PDF417 -> BarcodeType.STRIPE
        else -> BarcodeType.UNKNOWN
    }
}
