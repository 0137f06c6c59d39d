package net.quarotro.android.parking.flows.components.startparking.navigation.impl

import androidx.compose.runtime.Composable
import net.quarotro.android.localparker.InitialChoiceBottomSheet
import net.quarotro.android.localparker.SubscriptionRequiredBottomSheet
import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.showErrorPage
import net.quarotro.android.parking.flows.components.startparking.ui.StartingParkingPopupContent
import unnamed.CallbacksProvider
import unnamed.CompleteCallbackProvider
import unnamed.EmptyComposable
import androidx.navigation.NavGraphBuilder
import unnamed.ParkingFlowLambda
import unnamed.StartParkingNavigation
import unnamed.TimeAdjustedWarningSheet
import androidx.navigation.compose.composable
import unnamed.defaultDialogOptions
import unnamed.dialog
import unnamed.showSwishIsNotInstalled
import unnamed.swishPaymentScreen

/** Registers every destination of the start parking flow on the navigation graph. */
internal class StartParkingNavGraphBuilder(
    val navigation: StartParkingNavigation,
    val closeFlow: () -> Unit,
    val onFinish: () -> Unit,
    val onComplete: @Composable () -> ((parkingId: Long, startTimeSec: Long, isEventParking: Boolean) -> Unit),
) : (NavGraphBuilder) -> Unit {
    /**
     * Casts the navigation to StartParkingNavigationImpl, so any other implementation fails with
     * ClassCastException before a destination is registered.
     */
    override fun invoke(graphBuilder: NavGraphBuilder) {
        val navigationImpl = navigation as StartParkingNavigationImpl
        with(graphBuilder) {
            // Inside this scope, nodes, commonViewModel, errorPagerNavigation and
            // swishPaymentNavigation resolve against the navigation implementation.
            with(navigationImpl) {
                val popupRoutes = nodes
                val commonInterface = commonViewModel
                // One callbacks instance is built per graph build and shared by the popup content,
                // so every recomposition of the popup receives the same object.
                val callbacks = StartParkingNavGraphCallbacks(navigation, onComplete)

                dialog(
                    route = popupRoutes.startParkingPopup,
                    options = defaultDialogOptions,
                    content = {
                        StartingParkingPopupContent(
                            commonInterface = commonInterface,
                            callbacks = callbacks,
                            swishHandlerNavigation = navigationImpl,
                        )
                    }
                )

                // Restart and dismiss are captured once as bound references, so the sheet lambdas
                // reuse them instead of rebinding on each composition.
                val restartFlow: () -> Unit = navigationImpl::restartFlow

                val dismissPage: () -> Unit = navigationImpl::dismissEntireFlow

                val initialChoiceCallbacks = CallbacksProvider(navigation, 1)

                composable(
                    route = popupRoutes.localParkerInitialChoice,
                    content = {
                        InitialChoiceBottomSheet(
                            callbacks = initialChoiceCallbacks,
                            onDismissRequest = dismissPage,
                            onRestartFlow = restartFlow,
                        )
                    }
                )

                // These are separate references to the same restartFlow and dismissEntireFlow
                // methods used by the initial choice sheet.
                val restartFlowSubscription: () -> Unit = navigationImpl::restartFlow

                val dismissSubscription: () -> Unit = navigationImpl::dismissEntireFlow

                val subscriptionCallbacks = ParkingFlowLambda(navigation, 1)

                composable(
                    route = popupRoutes.localParkerSubscriptionRequired,
                    content = {
                        SubscriptionRequiredBottomSheet(
                            callbacks = subscriptionCallbacks,
                            onDismissRequest = dismissSubscription,
                            onStopButton = restartFlowSubscription,
                            onComplete = closeFlow,
                        )
                    }
                )

                // Dismissing the error page ends the entire flow rather than returning to the
                // previous destination.
                showErrorPage(
                    route = errorPagerNavigation,
                    onDismissRequest = navigationImpl::dismissEntireFlow,
                )

                // This route renders nothing, so navigating to it shows no content.
                composable(
                    route = popupRoutes.rivertyError,
                    content = EmptyComposable,
                )

                val onDismissRequest: () -> Unit = navigationImpl::dismissEntireFlow

                val getOnComplete = CompleteCallbackProvider(navigation, onComplete)

                composable(
                    route = popupRoutes.timeAdjustedWarning,
                    content = {
                        TimeAdjustedWarningSheet(
                            getCallbacks = getOnComplete,
                            onDismissRequest = onDismissRequest,
                        )
                    }
                )

                swishPaymentScreen(swishPaymentNavigation)
                // Unlike the other sheets, dismissing this one calls onFinish rather than
                // dismissEntireFlow.
                showSwishIsNotInstalled(route = popupRoutes.swishIsNotInstalled, onDismiss = onFinish)
            }
        }

    }
}
