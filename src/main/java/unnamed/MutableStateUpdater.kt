package unnamed

import androidx.compose.runtime.MutableState
import net.quarotro.android.carrepo.api.dto.Car

/**
 * The redesigned select-account page's terms sheet's params updater: once the sheet has activated the car, its
 * params go back to a hidden sheet (as the redesigned vehicle list resets them after the same sheet's activation).
 * (Declared nowhere; kind is the compiled lambda's index.)
 */
class MutableStateUpdater(
    private val kind: Int,
    private val params: MutableState<TermsAndConditionsBottomSheetParams>,
) : (Car?) -> Unit {
    override fun invoke(car: Car?) {
        params.value = TermsAndConditionsBottomSheetParams()
    }
}
