/*
 * Holds the camera and barcode-scanner state for a scan screen and publishes results through
 * read-only state flows. Frames enter through analyzeImage, which skips frames without planes and
 * hands the rest to processImage. processImage awaits the detector's task and, when at least one
 * barcode comes back, sets scanState to Success or Failed. A failed or cancelled detection task
 * leaves the state unchanged. cameraSource and cameraBinding start null and must be assigned
 * before stopScanning or onChanged can have any effect.
 */
package net.quarotro.android.utils.barcode

import kotlinx.coroutines.flow.asStateFlow
import android.content.Context
import android.media.Image

import androidx.camera.core.impl.r
import androidx.camera.core.impl.u
import androidx.camera.core.impl.v

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import kotlinx.coroutines.CoroutineDispatcher
import unnamed.BarcodeDetector
import com.journeyapps.barcodescanner.BarcodeResult
import com.google.mlkit.vision.barcode.BarcodeScanner
import androidx.lifecycle.ViewModel
import unnamed.CameraBinding
import unnamed.CameraSource
import com.google.mlkit.vision.common.InputImage
import unnamed.ResultListener
import unnamed.ScannerControls
import androidx.camera.core.ImageProxy
import unnamed.TaskAwaiter
import unnamed.toBarcodeResult

public class BarcodeScannerViewModel(
    appContext: Context,
    ioDispatcher: CoroutineDispatcher,
) : ViewModel(), ScannerControls.Listener {

    public val context: Context = appContext
    public val ioDispatcher: CoroutineDispatcher = ioDispatcher

    public val latestBarcode: MutableStateFlow<BarcodeResult?> = MutableStateFlow(null)
    /**
     * Read-only view of latestBarcode for observers.
     */
    public val latestBarcodeFlow = latestBarcode.asStateFlow()

    /**
     * Starts at Initialising; in this class only processImage writes it, and only ever to Success
     * or Failed.
     */
    public val scanState: MutableStateFlow<ScanState> = MutableStateFlow(ScanState.Initialising)
    public val scanStateFlow = scanState.asStateFlow()

    public var cameraSource: CameraSource? = null
    public var cameraBinding: CameraBinding? = null

    // The builder's options are turned into a config and validated before the scanner is created
    public val barcodeScanner: BarcodeScanner = BarcodeScanner(
        v(u.U(BarcodeScanner.Builder().config)).also { r.s(it) }
    ).apply {
        // ResultListener is given this view model, which implements ScannerControls.Listener.
        barcodeFormats = BarcodeScanner.defaultFormat
        setListener(ResultListener(this@BarcodeScannerViewModel))
    }

    public override fun stopScanning() {
        // Each safe call skips the close when cameraSource or its executor is null.
        cameraSource?.cameraExecutor?.close()
    }

    /**
     * f is passed on unchanged, and any null link in the chain skips the call.
     */
    public override fun onChanged(f: Float) {
        cameraBinding?.camera?.cameraControl?.zoomCallback?.onZoomChanged(f)
    }

    public suspend fun processImage(
        scanner: BarcodeDetector,
        frame: InputImage,
    ) {
        // The early return means scanState keeps whatever value it held before this frame.
        val barcodes = try {
            TaskAwaiter.await(scanner.process(frame))
        } catch (e: Exception) {
            // If task failed or was canceled, return
            return
        }

        try {
            // If one or more results were returned, get the first instance for processing
            // Otherwise, return
            if (barcodes.isNullOrEmpty()) {
                return
            }

            // Select the first code from potentially multiple options
            val barcode = barcodes.firstOrNull()
            // A null here, from either a missing first element or a failed conversion, becomes
            // Failed below.
            val barcodeResult = barcode?.toBarcodeResult()

            val result = when (barcodeResult) {
                null -> ScanState.Failed(BarcodeNotFoundException())   // No usable barcode, fail
                else -> ScanState.Success(barcodeResult)
            }

            // The lambda ignores the previous state, so a Success from one frame is overwritten by
            // a Failed from a later frame.
            scanState.update {
                result
            }
        } catch (e: Exception) {
            // Any exception while converting or publishing is swallowed, again leaving scanState
            // unchanged.
            return
        }
    }

    public companion object {
        public suspend fun analyzeImage(
            viewModel: BarcodeScannerViewModel,
            scanner: BarcodeDetector,
            imageProxy: ImageProxy,
            image: Image,
        ) {
            // The frame's rotation in degrees is passed along with the image so that detection
            // accounts for how the sensor was turned.
            val rotation = imageProxy.imageInfo.rotationDegrees
            val frame = InputImage.fromMediaImage(image, rotation)

            // Only frames that carry image planes are scanned
            if (!frame.planes.isNullOrEmpty()) {
                // Suspends until processImage has awaited the detector and published any result.
                viewModel.processImage(scanner, frame)
            }
        }
    }
}
