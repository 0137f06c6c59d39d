/*
 * Turns one of three callback shapes into a one-argument function chosen by kind. Both the stored
 * callback and the argument passed to invoke must match kind, or the casts throw.
 */
package unnamed

import com.mapbox.maps.ScreenBox
import net.quarotro.android.mapcommoncomponents.common.extensions.toScreenBox
import net.quarotro.android.utils.barcode.BarcodeNotFoundException
import net.quarotro.android.utils.barcode.ScanState

/**
 * Adapts a callback to a single-argument function; [kind] selects the adaptation.
 */
class MultiCallbackAdapter(
    private val callback: Function<*>?,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val cb = callback as (() -> Unit)
                if ((p1 as ActionResult).isTriggered()) cb.invoke()
            }
            1 -> {
                val cb = callback as ScanStateCallback
                // A null frame throws NullPointerException at the !!. A frame that yields no
                // barcode result reports Failed with BarcodeNotFoundException instead of Success.
                val barcodeResult = (p1 as ScanFrame?)!!.toBarcodeResult()
                if (barcodeResult == null) cb.invoke(
                    ScanState.Failed(BarcodeNotFoundException())
                ) else cb.invoke(ScanState.Success(barcodeResult))
            }
            else -> {
                // Only this branch accepts a null callback: the coordinates are still converted,
                // but nothing is invoked.
                val cb = callback as ((ScreenBox) -> Unit)?
                val box = (p1 as AttachedCoordinates).toPoint(true).toScreenBox()
                cb?.invoke(box)
            }
        }
    }
}
