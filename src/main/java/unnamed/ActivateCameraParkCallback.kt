package unnamed

import androidx.compose.runtime.State

/**
 * The redesigned select-account page's success after the car's camera-park account is saved.
 * (Declared nowhere; written from the page's call as the first flow's
 * AccountSuccessCallback does the same job: opened for an activation (showTerms, the vehicle list's account choice) the
 * flow ends (clear pops to its start, as the first flow's dismissEntireFlow), else the page goes back (the details
 * page's account change). The page's state is passed along and not read.)
 */
class ActivateCameraParkCallback(
    private val showTerms: Boolean,
    private val navigation: SessionStore,
    private val state: State<SelectPaymentUiState>,
) : () -> Unit {
    override fun invoke() {
        if (showTerms) {
            navigation.clear()
        } else {
            navigation.onCleared()
        }
    }
}
