/*
 * Acts as a Compose disposable effect that sets up barcode scanning. On the view model's IO
 * dispatcher it marks the state as initialising, gets the camera provider and caches it on the
 * view model, and builds an ML Kit scanner for the requested formats with zoom suggestions sent to
 * the view model. It then binds the view model's preview and a frame analyzer to the lifecycle
 * owner on the back camera. The handle is returned straight away, while the camera setup finishes
 * in the background.
 */
package net.quarotro.android.utils.barcode

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.BarcodeFormatMapper

internal class CameraBindingEffect(
    private val viewModel: BarcodeScannerViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val barcodeFormats: Array<out BarcodeFormat>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Copied so the background coroutine reads a snapshot that later changes to the caller's
        // array cannot affect.
        val barcodeFormats = this.barcodeFormats.copyOf()
        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        val owner = lifecycleOwner
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
            viewModel.scanState.value = ScanState.Initialising

            // Reuses a provider cached on the view model by an earlier run and fetches a new one
            // only when none is cached.
            val cameraProvider = viewModel.cameraSource ?: ProcessCameraProvider.awaitInstance(viewModel.context)
            viewModel.cameraSource = cameraProvider

            // ML Kit may suggest zooming in, up to what the selected camera supports
            val maxZoomRatio = cameraProvider.getCameraInfo(cameraSelector).zoomState.value?.maxZoomRatio ?: 1.0f

            // The builder takes one format plus varargs, so the first entry becomes primary and
            // the rest go in the array. Three formats give one primary flag and a two-element
            // array, and an empty array falls back to ALL.
            val primaryFormat = BarcodeFormatMapper.toNativeFormatFlag(barcodeFormats.firstOrNull() ?: BarcodeFormat.ALL)
            val otherFormats = barcodeFormats.drop(1).map { BarcodeFormatMapper.toNativeFormatFlag(it) }.toIntArray()
            val options = BarcodeScannerOptions.Builder()
                .setBarcodeFormats(primaryFormat, *otherFormats)
                .setZoomSuggestionOptions(
                    ZoomSuggestionOptions.Builder(viewModel)
                        .setMaxSupportedZoomRatio(maxZoomRatio)
                        .build()
                )
                .build()
            val scanner = BarcodeScanning.getClient(options)

            // While analysis is busy, only the newest frame is kept, so a slow scanner never
            // builds up a queue.
            val imageAnalysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
            imageAnalysis.setAnalyzer(viewModel.ioDispatcher.asExecutor(), BarcodeImageAnalyzer(viewModel, scanner))

            // Camera binding has to happen on the main thread
            withContext(Dispatchers.Main) {
                // Clears earlier bindings so that running the effect again does not clash with use
                // cases that are already bound.
                cameraProvider.unbindAll()
                viewModel.cameraBinding = cameraProvider.bindToLifecycle(
                    owner,
                    cameraSelector,
                    *arrayOf(viewModel.preview, imageAnalysis)
                )
            }
        }

        return ScannerDisposableHandle(viewModel)
    }
}
