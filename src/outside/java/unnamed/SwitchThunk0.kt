/*
 * No-argument callable that applies one of five actions to receiver, chosen by kind, and returns
 * the action's result or Unit.
 */
package unnamed

import android.net.Uri
import com.braze.support.BrazeImageUtils
import net.quarotro.android.parking.flows.set.parkingconfirmation.viewmodel.ParkingConfirmationViewModel
import net.quarotro.android.payments.afterpay.directdebit.onboarding.ui.viewmodel.AfterPayDirectDebitOnboardingViewModel

class SwitchThunk0(val receiver: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            // Returns whatever the onboarding repository's load gives.
            0 -> (receiver as AfterPayDirectDebitOnboardingViewModel).onboardingRepository.load()
            1 -> BrazeImageUtils.i(receiver as Uri)
            // Runs trigger for its effect only and returns Unit.
            2 -> {
                (receiver as StatefulScreen<*>).trigger()
                Unit
            }
            // Sets the parking confirmation state to Dismissed, replacing any previous sheet
            // state.
            3 -> {
                (receiver as ParkingConfirmationViewModel).uiState.value =
                    AreaSpecificInfoSheetState.Dismissed
                Unit
            }
            else -> com.braze.storage.p.h(receiver as String)
        }
    }
}
