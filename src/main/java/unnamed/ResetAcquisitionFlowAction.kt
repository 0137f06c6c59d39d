package unnamed

import kotlin.Unit

import androidx.navigation.NavBackStackEntry
import net.quarotro.android.routing.AcquisitionFlowStateData

class ResetAcquisitionFlowAction(
    @JvmField val stateFilter: NavBackStackEntry,
    @JvmField val flowState: AcquisitionFlowStateData,
    @JvmField val onDone: AcquisitionNavigation
) : Function0<Unit> {
    override fun invoke() {
        // Input is cleared only when the selector was opened as the country step; going back runs
        // in every case.
        if (AcquisitionRoutes.Destinations.countryStep.requireBoolean(stateFilter)) {
            flowState.marketCountryIso = ""
            flowState.savedTermsConsent = false
        }
        onDone.navigateBack()
    }
}
