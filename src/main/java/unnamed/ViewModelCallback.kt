package unnamed

import kotlinx.coroutines.flow.update

/**
 * The redesigned select-account page's camera-park update failure: the page's state turns to its error (the first
 * flow's SelectAccountIntentHandler sets the same on the same failure).
 * (Declared nowhere; kind is the compiled lambda's index.)
 */
class ViewModelCallback(
    private val viewModel: AccountStateHolder,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.accountState.update { it.copy(uiLogicState = ViewState2.ErrorState) }
    }
}
