/*
 * One function object whose kind picks the branch; captured and p1 are cast to the types that
 * branch expects, so a mismatched kind throws ClassCastException.
 */
package unnamed

import java.util.Locale
import net.quarotro.android.flags.Country
import net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.viewmodel.ParkingConfirmationViewModel
import net.quarotro.android.utils.barcode.ScanState

class CapturedLambda(val captured: Any, val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val viewModel = captured as ParkingConfirmationViewModel
                p1 as ScanState
                // Only a successful scan forwards its raw barcode value; other scan states return
                // Unit with no effect.
                if (p1 is ScanState.Success) {
                    viewModel.parkingHandler.handleQrCode(p1.barcode.rawValue)
                }

                return Unit
            }
            1 -> {
                captured as String
                p1 as TypeConverterRegistry
                p1.title = captured
                return Unit
            }
            2 -> {
                captured as NavDeepLink
                p1 as String
                return !captured.argumentNames().contains(p1)
            }
            else -> {
                captured as (String) -> Unit
                p1 as Country
                // Locale.ROOT keeps the uppercasing independent of the device locale, e.g. iso
                // "de" becomes "DE".
                return captured(p1.iso.uppercase(Locale.ROOT))
            }
        }
    }
}
