package net.quarotro.android.utils.barcode

/**
 * The barcode formats a scanner view reads (declared nowhere; written from its callers: the licence scanner reads
 * PDF417 only, the scanner view's default is ALL, and a code of a format not among these is UNKNOWN).
 */
enum class BarcodeFormat {
    ALL,
    PDF417,
    UNKNOWN,
}
