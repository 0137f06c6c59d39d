package unnamed

import android.content.Context
import android.os.SystemClock
import com.google.android.gms.tasks.Task
import com.google.mlkit.common.MlKitException
import net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.viewmodel.ParkingConfirmationViewModel
import net.quarotro.android.utils.barcode.BarcodeFormat

class CodeScannerStarter(val viewModel: ParkingConfirmationViewModel, val context: Context, val settings: FeatureSettings) :
    Function1<Long, Unit> {
    /**
     * Tracks the tap first, so the event is recorded even if the scanner then fails to start.
     */
    override fun invoke(areaId: Long) {
        viewModel.parkingHandler.analytics.recorder.track(TicketTakeoverScanTappedEvent(areaId.toString()))

        val callback = ScanResultCallback(viewModel, 0)

        // Throws ClassCastException if settings is not a ManualAnprState.
        val manualInputEnabled = (settings as ManualAnprState).toggles.hasFlag(BaseFeatureFlag.TicketTakeoverManuallyInputCodesEnabled)
        val formats = arrayOf(BarcodeFormat.ALL)

        val optionsBuilder = ScannerOptions.Builder()
        // Every format in the array is converted to a scanner format before being passed in.
        optionsBuilder.setBarcodeFormats(-1, *formats.map { toScannerFormat(it) }.toIntArray())
        if (manualInputEnabled) {
            optionsBuilder.allowManualInput = true
        }
        // Manual input stays off unless the feature flag is set.
        val options = ScannerOptions(optionsBuilder.formats, optionsBuilder.allowManualInput, false)

        val scanner = BarcodeScannerClient(context, options)
        val optionalModuleApi = com.google.android.gms.common.a.getInstance()
        val client = scanner.context

        // The scanner module needs a recent enough Google Play Services version
        val result: Task<*> = if (optionalModuleApi.getApkVersion(client) >= 221500000) {
            // Starts the scan only after the module availability check succeeds; a failed check
            // fails the task.
            ModuleAvailabilityClient(
                client,
                null,
                ModuleAvailabilityClient.api,
                com.google.android.gms.common.api.a.d.f0,
                com.google.android.gms.common.api.b.a.c
            )
                .checkAvailability(ScannerModule.availabilityRequest)
                .onSuccessTask(StartScanContinuation(scanner))
        } else {
            scanner.logScanEvent(SystemClock.elapsedRealtime(), System.currentTimeMillis(), 207)
            TaskResults.failure(
                MlKitException(
                    "Code scanner module is not supported on current Google Play Services version, please upgrade.",
                    207,
                ),
            )
        }

        val onSuccess = SuccessListener(MultiCallbackAdapter(callback, 1)::invoke)
        // Assumes both branches yield a CompletableTask; any other Task type throws here.
        val scanTask = result as CompletableTask
        val mainExecutor = MainThreadExecutors.main
        // Success and cancel callbacks run on the main thread; the failure listener is registered
        // without an executor.
        scanTask.addOnSuccessListener(mainExecutor, onSuccess)
        scanTask.addOnCanceledListener(mainExecutor, ScanCanceledListener(callback))
        scanTask.addOnFailureListener(ScanFailureListener(callback))
    }
}
