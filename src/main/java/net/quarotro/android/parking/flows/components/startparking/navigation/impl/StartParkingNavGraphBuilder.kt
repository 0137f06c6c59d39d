/*
 * Builds the start parking flow's navigation graph as a function over NavGraphBuilder. It casts
 * its EventListener4 to StartParkingNavigationImpl and, inside that scope, registers a dialog, two
 * bottom sheets, the shared error page, two composable routes, the Swish payment screen and the
 * Swish-not-installed sheet. Route strings and arguments come from the implementation's nodes.
 * Cancel and close actions end in dismissEntireFlow or restartFlow on that same object, or in the
 * caller's closeEntireFlow or onChangeMop. The caller's completion callback is handed on through
 * StartParkingNavGraphCallbacks and CompleteCallbackProvider, so composables read it during
 * composition.
 */
package net.quarotro.android.parking.flows.components.startparking.navigation.impl

import androidx.compose.runtime.Composable
import net.quarotro.android.localparker.InitialChoiceBottomSheet
import net.quarotro.android.localparker.SubscriptionRequiredBottomSheet
import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.showErrorPage
import net.quarotro.android.parking.flows.components.startparking.ui.StartingParkingPopupContent
import net.quarotro.android.parking.flows.components.startparking.viewmodel.StartParkingViewModel
import net.quarotro.android.parking.flows.components.swishsupport.navigation.swishPaymentScreen
import net.quarotro.android.parking.flows.components.swishsupport.swishisnotinstalled.showSwishIsNotInstalled
import unnamed.CompleteCallbackProvider
import unnamed.EventListener4
import unnamed.TimeAdjustedWarningSheet
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import unnamed.bottomSheet

/** Registers every destination of the start parking flow on the navigation graph. */
internal class StartParkingNavGraphBuilder(
    val navigation: EventListener4,
    val closeEntireFlow: () -> Unit,
    val onChangeMop: () -> Unit,
    val getOnParkingComplete: @Composable () -> ((parkingUserId: Long?, parkingId: Long?, warningTimeAdjusted: Boolean) -> Unit),
) : (NavGraphBuilder) -> Unit {
    override fun invoke(graphBuilder: NavGraphBuilder) {
        // This cast throws ClassCastException if navigation is any other EventListener4.
        // Everything below relies on it for nodes, commonViewModel and the error and Swish
        // navigation objects.
        val navigationImpl = navigation as StartParkingNavigationImpl
        with(graphBuilder) {
            with(navigationImpl) {
                val popupRoutes = nodes
                val commonInterface = commonViewModel
                val callbacks = StartParkingNavGraphCallbacks(navigation, getOnParkingComplete)

                // Route and arguments come from the contentDescription and children of
                // startParkingPopup. StartingParkingPopupContent yields a function that is applied
                // to the back stack entry it.
                dialog(
                    route = popupRoutes.startParkingPopup.contentDescription,
                    arguments = popupRoutes.startParkingPopup.children,
                    content = {
                        StartingParkingPopupContent(
                            viewModelFactory = commonInterface,
                            navGraphContentFactory = callbacks,
                            navigator = navigationImpl,
                        )(it)
                    }
                )

                // Bound references tie both actions to this one navigation instance, so confirming
                // restarts the flow in place rather than leaving it.
                val restartFlow: () -> Unit = navigationImpl::restartFlow

                val dismissPage: () -> Unit = navigationImpl::dismissEntireFlow

                // The sheet pulls the shared StartParkingViewModel lazily, inside composition,
                // rather than capturing one when the graph is built.
                val initialChoiceCallbacks: @Composable () -> StartParkingViewModel =
                    { navigation.commonViewModel() }

                bottomSheet(
                    route = popupRoutes.localParkerInitialChoice,
                    content = {
                        with(
                            InitialChoiceBottomSheet(
                                callbacksProvider = initialChoiceCallbacks,
                                onCancel = dismissPage,
                                onConfirm = restartFlow,
                            )
                        ) { InitialChoiceDestinationContent(it) }
                    }
                )

                val restartFlowSubscription: () -> Unit = navigationImpl::restartFlow

                val dismissSubscription: () -> Unit = navigationImpl::dismissEntireFlow

                val subscriptionCallbacks: @Composable () -> StartParkingViewModel =
                    { navigation.commonViewModel() }

                // This is the only sheet with a retry action, and retry runs the caller's
                // closeEntireFlow; cancel and confirm go to the implementation's dismissEntireFlow
                // and restartFlow.
                bottomSheet(
                    route = popupRoutes.localParkerSubscriptionRequired,
                    content = {
                        with(
                            SubscriptionRequiredBottomSheet(
                                callbacksProvider = subscriptionCallbacks,
                                onCancel = dismissSubscription,
                                onConfirm = restartFlowSubscription,
                                onRetry = closeEntireFlow,
                            )
                        ) { RequireSubscriptionDestinationContent(it) }
                    }
                )

                // Errors pushed through errorPagerNavigation render here, and closing the page
                // dismisses the entire flow.
                showErrorPage(
                    navigation = errorPagerNavigation,
                    onClose = navigationImpl::dismissEntireFlow,
                )

                // The rivertyError route is registered with empty content, so navigating to it
                // shows a blank destination.
                composable(
                    route = popupRoutes.rivertyError.contentDescription,
                    arguments = popupRoutes.rivertyError.children,
                    content = {},
                )

                val onDismissRequest: () -> Unit = navigationImpl::dismissEntireFlow

                // This provider is built from the same navigation and completion source as the
                // popup's callbacks, so both destinations report completion the same way.
                val getOnComplete = CompleteCallbackProvider(navigation, getOnParkingComplete)

                // Dismissing the time-adjusted warning leaves the whole flow.
                composable(
                    route = popupRoutes.timeAdjustedWarning.contentDescription,
                    arguments = popupRoutes.timeAdjustedWarning.children,
                    content = {
                        TimeAdjustedWarningSheet(
                            getCallbacks = getOnComplete,
                            onDismissRequest = onDismissRequest,
                        )
                    }
                )

                // The Swish payment screen is driven by its own navigation object, taken from the
                // implementation.
                swishPaymentScreen(swishPaymentNavigation)

                // Unlike the other sheets, dismissing this one calls onChangeMop rather than
                // dismissEntireFlow.
                showSwishIsNotInstalled(route = popupRoutes.swishIsNotInstalled, onDismiss = onChangeMop)
            }
        }

    }
}
