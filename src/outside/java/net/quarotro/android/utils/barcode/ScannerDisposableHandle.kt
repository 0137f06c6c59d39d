/*
 * On disposal, releases any camera controller, clears the latest barcode and resets the scan state
 * to Initialising.
 */
package net.quarotro.android.utils.barcode

import androidx.compose.runtime.DisposableEffectResult

class ScannerDisposableHandle(
    private val viewModel: BarcodeScannerViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.cameraSource?.controller?.release()
        viewModel.latestBarcode.value = null
        viewModel.scanState.value = ScanState.Initialising
    }
}
