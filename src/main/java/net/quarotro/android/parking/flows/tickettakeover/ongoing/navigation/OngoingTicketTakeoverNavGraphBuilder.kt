/*
 * Registers the three destinations of the ongoing ticket-takeover flow on a NavGraphBuilder: the
 * parking details screen and two popups, one for a discount that was applied and one for a
 * discount that failed. Routes come from the navigator's uiState. The details screen's callbacks
 * are bound to navigator methods, so this object only wires screens to navigation and holds no
 * logic of its own.
 */
package net.quarotro.android.parking.flows.tickettakeover.ongoing.navigation

import net.quarotro.android.parking.flows.common.ui.popup.resultingPopup
import net.quarotro.rally.components.PopupType
import unnamed.DiscountAppliedPopupAction
import unnamed.DiscountFailedPopupAction
import androidx.navigation.NavGraphBuilder
import unnamed.OngoingTakeoverHost
import unnamed.ParkingAreaNavigator
import unnamed.PopupContentModel
import unnamed.StringResources
import androidx.navigation.compose.composable

object OngoingTicketTakeoverNavGraphBuilder {
    /**
     * The navigator must also implement OngoingTakeoverHost, or the cast throws. Both closing the
     * screen and a finished parking dismiss the whole flow, not just one screen.
     */
    operator fun invoke(
        navigation: ParkingAreaNavigator,
        onAreaInformation: (Long) -> Unit,
    ): (NavGraphBuilder) -> Unit = { graphBuilder ->
        navigation as OngoingTakeoverHost
        val takeoverViewModelProvider = navigation.viewModelProvider
        with(navigation.uiState) {
            graphBuilder.composable(
                route = detailsRoute.contentDescription,
                content = OngoingParkingDetailsContent(
                    viewModelFactory = takeoverViewModelProvider,
                    onClose = navigation::dismissEntireFlow,
                    onParkingFinished = navigation::dismissEntireFlow,
                    onAreaInformation = onAreaInformation,
                    onDiscountCode = navigation::navigateToDiscountCodes,
                    getDiscountResult = navigation::consumeValidationResult,
                    onValidationSuccess = navigation::navigateToDiscountApplied,
                    onValidationFail = navigation::navigateToDiscountFailed,
                ),
            )

            // Success popup that navigateToDiscountApplied opens; its route comes from the same
            // uiState as the details screen.
            graphBuilder.resultingPopup(
                discountAppliedRoute,
                PopupContentModel.Content.Message(
                    messageRes = StringResources.ongoing_parking_discount_added,
                    type = PopupType.SUCCESS,
                ),
                DiscountAppliedPopupAction(),
            )

            // Error counterpart of the popup above, reached through navigateToDiscountFailed.
            graphBuilder.resultingPopup(
                discountFailedRoute,
                PopupContentModel.Content.Message(
                    messageRes = StringResources.ticket_takeover_ongoing_discount_failed,
                    type = PopupType.ERROR,
                ),
                DiscountFailedPopupAction(),
            )
        }
    }
}
