package unnamed

import net.quarotro.android.utils.barcode.BarcodeFormat

/**
 * A class encapsulating a barcode value and its format.
 */
data class BarcodeValue(
        /** A string representing the barcode value. */
        val rawValue: String,
        /** A human-readable format of the barcode. */
        val displayValue: String,
        /** The format of the contained barcode. */
        val format: BarcodeFormat) {

    /**
     * The output is labelled Barcode, not BarcodeValue. Equality still compares all three fields.
     */
    override fun toString(): String =
        "Barcode(rawValue=$rawValue, displayValue=$displayValue, format=$format)"
}
