package unnamed

import androidx.compose.runtime.State

/**
 * The redesigned select-account page's terms sheet's dismiss.
 * (Declared nowhere; it takes the same values as ActivateCameraParkCallback and
 * ends the page the same way: the page has nothing to show without the terms.)
 */
class TermsResultHandler(
    private val showTerms: Boolean,
    private val navigation: SessionStore,
    private val state: State<SelectPaymentUiState>,
) : () -> Unit {
    override fun invoke() {
        ActivateCameraParkCallback(showTerms, navigation, state).invoke()
    }
}
