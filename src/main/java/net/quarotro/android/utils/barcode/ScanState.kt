/*
 * Models the stages of a barcode scan: a success carries the decoded result, and a failure carries
 * its exception.
 */
package net.quarotro.android.utils.barcode

import com.journeyapps.barcodescanner.BarcodeResult

public sealed class ScanState {
    public data object Initialising : ScanState()
    public data object Scanning : ScanState()
    public data class Success(public val barcode: BarcodeResult) : ScanState()
    public data class Failed(public val exception: Exception) : ScanState()
    public data object Canceled : ScanState()
}
