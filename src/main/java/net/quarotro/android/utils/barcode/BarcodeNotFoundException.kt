/*
 * Declares an exception with no message and no cause.
 */
package net.quarotro.android.utils.barcode

class BarcodeNotFoundException() : Exception()
