// Stand-in for the device's camera and barcode reader: the scanner view of the app's BarcodeScannerView (see below).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package stubs.camera

/*
 * Stand-in for the device's camera and barcode reader behind the app's scanner view (the app's BarcodeScannerView,
 * net/quarotro/android/utils/barcode, stands in src/outside: its content BarcodeScannerContent and the view model's
 * CameraBinding and ScannerControls are declared nowhere, and the view model reads CameraX internals by their R8 names,
 * androidx.camera.core.impl.r, u and v; a test machine has no camera). The view takes the compiled call of the app's view (its onBarcodeScan, modifier, scanEnabled,
 * lifecycleOwner, barcodeFormats and view model, the last three unused here). While it is shown, each code held up to
 * the camera (ScannedBarcodes.show: its text and format) is read once, if its format is one the view reads (ALL reads
 * every format), and its text handed to onBarcodeScan, as the view does with a scan; codes shown while no view is
 * open wait for the next view. The camera is the device's one: a view that starts reading takes it from the view that
 * read before (whose reader ends), as a test's views take it from those an earlier test left open (Robolectric ends
 * none of them). The view draws an empty area where the camera's preview would be.
 */

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import net.quarotro.android.utils.barcode.BarcodeFormat

/** The codes held up to the camera, in order. */
object ScannedBarcodes {
    internal val codes = Channel<Pair<String, BarcodeFormat>>(Channel.UNLIMITED)

    /** The reader of the view that holds the camera. */
    internal var reader: kotlinx.coroutines.Job? = null

    /** Holds a code of [format] carrying [text] up to the camera. */
    @JvmStatic
    fun show(text: String, format: BarcodeFormat) {
        codes.trySend(text to format)
    }
}

fun BarcodeScannerView(
    onBarcodeScan: Function1<String, Unit>,
    modifier: Modifier?,
    scanEnabled: Boolean,
    lifecycleOwner: Any?,
    barcodeFormats: Array<BarcodeFormat>?,
    viewModel: Any?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer.startRestartGroup(-1330318123)
    if (composerImpl.shouldExecute(true, changed and 1)) {
        val enabled = (defaults and 4) != 0 || scanEnabled
        val formats = if ((defaults and 16) != 0 || barcodeFormats == null) arrayOf(BarcodeFormat.ALL) else barcodeFormats
        unnamed.ComposeCalls.Box(modifier ?: Modifier, composerImpl, 0)
        val read: suspend CoroutineScope.() -> Unit = {
            if (enabled) {
                ScannedBarcodes.reader?.cancel()
                ScannedBarcodes.reader = coroutineContext[kotlinx.coroutines.Job]
                for ((text, format) in ScannedBarcodes.codes) {
                    if (BarcodeFormat.ALL in formats || format in formats) onBarcodeScan(text)
                }
            }
        }
        unnamed.ComposeCalls.LaunchedEffect(onBarcodeScan, read, composerImpl, 0)
    } else {
        composerImpl.skipToGroupEnd()
    }
    composerImpl.endRestartGroup()?.updateScope { restartComposer, _ ->
        BarcodeScannerView(onBarcodeScan, modifier, scanEnabled, lifecycleOwner, barcodeFormats, viewModel, restartComposer,
            updateChangedFlags(changed or 1), defaults)
    }
}
