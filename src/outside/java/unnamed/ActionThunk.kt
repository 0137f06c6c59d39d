/*
 * Packs one deferred action into a no-argument function. invoke picks a branch by kind and casts
 * payload to the type that branch needs, so a payload of the wrong type throws ClassCastException
 * only when invoked, not when constructed.
 */
package unnamed

import com.braze.managers.BrazeGeofenceManager
import net.quarotro.android.parking.flows.startstop.confirmation.StartStopParkingConfirmationViewModel
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel

/**
 * Runs one of several deferred actions on [payload], selected by [kind].
 */
class ActionThunk(val payload: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kinds 0, 2 and 3 return Unit, while kind 1 and every other kind return whatever the
        // called function returns.
        return when (kind) {
            0 -> {
                val afterPayDirectDebitOnboardingViewModel =
                    payload as AfterPayDirectDebitOnboardingViewModel
                afterPayDirectDebitOnboardingViewModel.closeHandler.close()
                Unit
            }

            1 -> {
                BrazeGeofenceManager.t(payload as BrazeGeofenceManager)
            }

            // A null payload skips the call and still returns Unit.
            2 -> {
                (payload as Function0<*>?)?.invoke()
                Unit
            }

            3 -> {
                val model = payload as StartStopParkingConfirmationViewModel
                // Hides the area-specific info sheet (ParkingStartStopActions.onDismissAction).
                model.stateFlow.value = AreaSpecificInfoSheetState.Hidden
                Unit
            }

            else -> {
                com.braze.managers.g.a(payload as String)
            }
        }
    }
}
