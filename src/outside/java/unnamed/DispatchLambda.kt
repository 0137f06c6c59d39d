/*
 * A no-argument action whose behavior is chosen by kind; target and argument are cast to the types
 * that branch expects, so a mismatched pair throws ClassCastException only when invoked.
 */
package unnamed

import net.quarotro.android.corporate.feature.addemployee.ui.viewmodel.CorporateAddEmployeeViewModel
import net.quarotro.android.parking.flows.parkbyorder.extend.navigation.impl.`NavGraphImplKt$parkByOrderExtendImpl$2$1`
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationDelegate

class DispatchLambda(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Dismisses the dialog first, and navigates back only when it was
            // ExitConfirmationDialog.
            0 -> {
                val viewModel = target as CorporateAddEmployeeViewModel
                val dialog = argument as AddEmployeeDialog
                viewModel.dismissDialog()
                if (dialog == ExitConfirmationDialog) {
                    viewModel.navigateBack()
                }
            }
            // Hands the result's create(null) output to the lambda's onResult callback.
            1 -> {
                val extendLambda = target as `NavGraphImplKt$parkByOrderExtendImpl$2$1`
                val result = argument as ExtendFlowResult
                @Suppress("UNCHECKED_CAST")
                (extendLambda.onResult as (Any?) -> Any?).invoke(result.create(null))
            }
            else -> {
                // Any kind other than 0 or 1 lands here: logs a confirmation event, then runs
                // onDone.
                val delegate = target as ParkingConfirmationDelegate
                @Suppress("UNCHECKED_CAST")
                val onDone = argument as () -> Any?
                delegate.logging.eventLogger.log(ConfirmationLogEvent(2))
                onDone()
            }
        }
    }
}
