/*
 * Function object of two arguments that picks one of three behaviors by kind and casts target and
 * both arguments for that branch, so a wrong type throws ClassCastException. Kind 0 reacts to a
 * corporate payment result in a view model, kind 1 builds composable content inside a replace
 * group, and any other kind draws the Swish wait navigation content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import kotlinx.coroutines.flow.update
import net.quarotro.android.corporate.feature.reuseb2cmop.ui.viewmodel.CorporateReuseB2CMoPViewModel
import net.quarotro.android.parking.flows.components.swishsupport.waitingforswish.navigation.SwishWaitNavigationImpl

class DispatchFunction3(val target: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as CorporateReuseB2CMoPViewModel
                val result = first as CorporatePaymentsResult
                // The key is only type-checked; its value is not used.
                second as ResultKey
                when (result) {
                    is CorporatePaymentsResult.MoPAdded -> {
                        val pendingKey = viewModel.pendingResultKey
                        // With a pending key, the dismiss navigation event is emitted before the
                        // Dismissed result is dispatched under that key; without one, the view
                        // model finishes with null.
                        if (pendingKey != null) {
                            val paymentSheetResult = PaymentSheetResult.Dismissed
                            viewModel.navigationEvents.update { SingleEvent(CorporateNavigationEvent.OnDismissEvent) }
                            viewModel.resultDispatcher.dispatch(pendingKey, paymentSheetResult)
                        } else {
                            viewModel.finish(null)
                        }
                    }
                    is CorporatePaymentsResult.Dismissed -> {}
                }
                return Unit
            }
            1 -> {
                val listener = target as TickListener
                val composer = first as Composer
                second as Int
                composer.startReplaceGroup(1166357020)
                // The target must also implement OngoingParkByOrderDetailsActions; the Int
                // argument is checked but not passed on, and the content gets 0.
                val content = (listener as OngoingParkByOrderDetailsActions).contentLambda()
                    .invoke(composer, 0) as ComposableResult?
                composer.endReplaceGroup()
                return content
            }
            else -> {
                // Reached for every kind other than 0 and 1.
                val navigation = target as SwishWaitNavigationImpl
                val composer = first as Composer
                second as Int
                navigation.Content(composer, unnamed.UpdaterUtils.updateChangedFlags(1))
                return Unit
            }
        }
    }

    /**
     * This constructor always sets kind 2, whatever its second argument is.
     */
    constructor(navigation: SwishWaitNavigationImpl, ignoredKind: Int) : this(navigation as Any?, 2)
}
