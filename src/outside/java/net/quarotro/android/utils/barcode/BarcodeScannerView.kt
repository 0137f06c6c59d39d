/*
 * Shows a camera barcode scanner behind a permission gate and passes each successful scan to the
 * caller. It collects the view model's latest barcode and scan state with lifecycle awareness. It
 * binds the camera in a disposable effect keyed on the lifecycle owner. When the state becomes
 * Success, it calls the current callback and sets the state back to Scanning.
 */
package net.quarotro.android.utils.barcode

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.flow.update
import unnamed.Barcode
import unnamed.BarcodeScannerContent
import unnamed.CameraPermissionGate
import unnamed.LocalLifecycleOwner

@Composable
fun BarcodeScannerView(
    onBarcodeScan: (Barcode) -> Unit,
    modifier: Modifier?,
    scanEnabled: Boolean = true,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    barcodeFormats: Array<BarcodeFormat> = arrayOf(BarcodeFormat.ALL),
    viewModel: BarcodeScannerViewModel = viewModel(),
) {
    val latestBarcodeState = viewModel.latestBarcodeFlow.collectAsStateWithLifecycle()
    val scanState = viewModel.scanStateFlow.collectAsStateWithLifecycle()
    // Lets the effect below call the newest callback without restarting when the caller passes a
    // new lambda.
    val currentOnBarcodeScan = rememberUpdatedState(newValue = onBarcodeScan)

    DisposableEffect(lifecycleOwner) { CameraBindingEffect(viewModel, lifecycleOwner, barcodeFormats) }

    CameraPermissionGate(modifier = modifier) {
        BarcodeScannerContent(
            modifier = Modifier.fillMaxSize(),
            scannedBarcode = latestBarcodeState,
            scanState = scanState,
        )
    }

    // Deliver a successful scan once, then go back to scanning.
    LaunchedEffect(scanState.value) {
        // When scanEnabled is false, the Success state is left unchanged and nothing is delivered.
        if (scanEnabled && scanState.value is ScanState.Success) {
            val success = scanState.value as ScanState.Success
            currentOnBarcodeScan.value(success.barcode)
            viewModel.scanState.update { ScanState.Scanning }
        }
    }
}
