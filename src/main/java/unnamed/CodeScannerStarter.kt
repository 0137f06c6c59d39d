package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.codescanner.GmsBarcodeScannerOptions
import com.google.mlkit.vision.codescanner.GmsBarcodeScanning
import net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.viewmodel.ParkingConfirmationViewModel

class CodeScannerStarter(val viewModel: ParkingConfirmationViewModel, val context: Context, val settings: ManualAnprState) :
    Function1<Long, Unit> {
    /**
     * Tracks the tap first, so the event is recorded even if the scanner then fails to start.
     */
    override fun invoke(areaId: Long) {
        viewModel.parkingHandler.analytics.recorder.track(TicketTakeoverScanTappedEvent(areaId.toString()))

        val manualInputEnabled = settings.configBehavior.hasFlag(BaseFeatureFlag.TicketTakeoverManuallyInputCodesEnabled)

        // Every format (the app's BarcodeFormat.ALL as the scanner's format).
        val optionsBuilder = GmsBarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
        if (manualInputEnabled) {
            optionsBuilder.allowManualInput()
        }
        // Manual input stays off unless the feature flag is set.
        val options = optionsBuilder.build()

        // The scanner (Google Play services' code scanner module) checks the module's availability
        // itself and fails the task when Play services are too old.
        val scanTask = GmsBarcodeScanning.getClient(context, options).startScan()

        // Success and cancel callbacks run on the main thread; the failure listener is registered
        // without an executor. A scanned code starts the parking with it; a cancelled scan leaves
        // the page as it is.
        val mainExecutor = ContextCompat.getMainExecutor(context)
        scanTask.addOnSuccessListener(mainExecutor) { barcode ->
            barcode.rawValue?.let(viewModel.parkingHandler::startParkingWithQrCode)
        }
        scanTask.addOnCanceledListener(mainExecutor) { }
        scanTask.addOnFailureListener { exception ->
            Logger2.forest.errorMessage("Ticket takeover code scanner failed: ${exception.message}")
        }
    }
}
