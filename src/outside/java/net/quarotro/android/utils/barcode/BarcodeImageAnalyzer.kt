/*
 * Sends each CameraX frame and its media image to the view model's analyzeImage, running the work
 * in a coroutine on the view model's scope.
 */
package net.quarotro.android.utils.barcode

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.lifecycle.viewModelScope
import com.google.mlkit.vision.barcode.BarcodeScanner
import kotlinx.coroutines.launch

internal class BarcodeImageAnalyzer constructor(
    private val viewModel: BarcodeScannerViewModel,
    private val barcodeScanner: BarcodeScanner
) : ImageAnalysis.Analyzer {
    override fun analyze(imageProxy: ImageProxy) {
        viewModel.viewModelScope.launch {
            // use closes the frame after analysis, or at once when it has no media image, so
            // CameraX can deliver the next frame.
            imageProxy.use { image ->
                imageProxy.image?.let {
                    viewModel.analyzeImage(barcodeScanner, image, it)
                }
            }
        }
    }
}
