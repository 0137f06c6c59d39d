/*
 * One function object with two behaviours chosen by kind. Kind 0 records an account selection on
 * the view model, then forwards the id. Any other kind dispatches a finalizer event to the
 * finalize or cancel callback.
 */
package unnamed

import net.quarotro.android.parking.flows.components.swishsupport.finalizer.mediator.FinalizerEventSource

class SwitchFunction13(
    private val kind: Int,
    private val target: Any?,
    private val function: Function<*>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val accountFilterViewModel = target as AccountFilterViewModel
                val onAccountSelected = function as ActionLambda8
                val accountId = p1 as Long
                // The selection is stored before onAccountSelected is called with the same id.
                accountFilterViewModel.accountSelection.select(accountId)
                onAccountSelected(accountId)
            }

            else -> {
                val onFinalize    = target as (String, String, String) -> Unit
                val onCanceled    = function as () -> Unit
                // A Finalize event passes its payment reference, billing account id and state key
                // in that order, while Canceled calls onCanceled with no arguments.
                when (val command = p1 as FinalizerEventSource.FinalizerEvent) {
                    is FinalizerEventSource.FinalizerEvent.Finalize -> {
                        onFinalize(command.paymentReference, command.billingAccountId, command.stateKey)
                    }

                    FinalizerEventSource.FinalizerEvent.Canceled -> {
                        onCanceled()
                    }
                }
            }
        }
    }
}
