package unnamed

import net.quarotro.android.parking.flows.set.update.viewmodel.UpdateParkingFlowViewModel

interface UpdateParkingFlowContract {
    val navigator: UpdateFlowNavigator
    val uiState: UpdateFlowUiState
    val footer: UpdateNavigationListener

    fun refresh()

    /**
     * Resolving the view model needs a composer and change bits, so it can only be called during
     * composition.
     */
    val viewModel: Function2<androidx.compose.runtime.Composer, Int, UpdateParkingFlowViewModel>
}
