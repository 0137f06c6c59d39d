/*
 * No-argument function object whose two captured values are cast by id. Id 0 expects an
 * AccountDeletionViewModel and a dismiss callback, id 1 an integer cell and a DigitsParser, and
 * any other id stop-charging callbacks and a toast message.
 */
package unnamed

import kotlin.jvm.internal.Ref
import net.quarotro.android.accountdeletion.AccountDeletionViewModel

// id 0 tracks and dismisses, id 1 builds a parse error message, any other id reports a cancel
class DeferredActionLambda(
    val id: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {

    override operator fun invoke(): Any? {
        when (id) {
            0 -> {
                val viewModel = first as AccountDeletionViewModel
                val onDismiss = second as Function0<*>
                // The tracking call runs first and the dismiss callback second; both branches that
                // act return Unit.
                viewModel.tracker.analytics.track(UpdaterUtils())
                onDismiss.invoke()
                return Unit
            }
            1 -> {
                val digitsInRow = first as Ref.IntRef
                val parser = second as DigitsParser
                // Example: with 3 in the cell and a parser returning 5, the text reads "Only found
                // 3 digits in a row, but need to parse 5".
                return "Only found ${digitsInRow.element} digits " +
                    "in a row, but need to parse ${parser.getLimitedParallelism()}"
            }
            else -> {
                val callbacks = first as StopChargingBottomSheetCallbacks
                val stopChargingErrorToastMessage = second as ToastMessage
                callbacks.onCancelPressed.invoke(stopChargingErrorToastMessage)
                return Unit
            }
        }
    }
}
