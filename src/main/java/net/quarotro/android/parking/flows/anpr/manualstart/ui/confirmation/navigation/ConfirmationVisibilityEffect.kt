package net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.navigation

import androidx.compose.runtime.MutableState
import net.quarotro.android.parking.flows.anpr.manualstart.ui.confirmation.viewmodel.ParkingConfirmationViewModel

/**
 * The manual ANPR confirmation page's show effect (ParkingConfirmationRoute runs it keyed on the view model): the page
 * becomes visible once the view model is ready (its options' preselection is over), as the tap access page's show
 * effect does. Written from its caller (declared nowhere); its work is the tree's awaitAndShow (AwaitAndShow.kt).
 */
internal class ConfirmationVisibilityEffect(
    private val viewModel: ParkingConfirmationViewModel,
    private val visible: MutableState<Boolean>,
) {
    suspend operator fun invoke() = awaitAndShow(viewModel, visible)
}
