/*
 * Adapter with two roles, selected by how it is called. As a surface provider, it stores each
 * surface request in the barcode view model and sets the scan state to Scanning. As a function, it
 * forwards values to a callback and returns true.
 */
package unnamed

import androidx.camera.core.SurfaceRequest
import kotlinx.coroutines.flow.update
import net.quarotro.android.utils.barcode.BarcodeScannerViewModel
import net.quarotro.android.utils.barcode.ScanState

class SurfaceRequestForwarder(val target: Any) : CameraPreview.SurfaceProvider, Function {

    override fun onSurfaceRequest(newSurfaceRequest: SurfaceRequest) {
        val viewModel = target as BarcodeScannerViewModel
        viewModel.latestBarcode.update { newSurfaceRequest }
        viewModel.scanState.value = ScanState.Scanning
    }

    override fun apply(value: Any): Any {
        val callback = target as ValueCallback
        callback.invoke(value)
        return true
    }
}
