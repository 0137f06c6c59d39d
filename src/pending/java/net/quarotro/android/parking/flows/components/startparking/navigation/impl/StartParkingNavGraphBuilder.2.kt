// Piece of StartParkingNavGraphBuilder.kt; not compiled.
// Session 10 wave 22 (ssstart): the local parker's two sheets moved here from StartParkingNavGraphBuilder.invoke (they
// stood after the popup dialog, before showErrorPage, in this order), so that the start-parking graph can be registered
// by the start/stop flow. WAITS FOR: net/quarotro/android/localparker/InitialChoiceBottomSheet.kt (ConfirmInitialChoiceLambda,
// ConfirmInitialChoiceLambdaIndexed, InitialChoiceDialog declared nowhere) and SubscriptionRequiredBottomSheet.kt
// (CancelSubscriptionLambda, ConfirmSubscriptionLambda, SubscriptionRequiredViewModel declared nowhere; the sheet it calls
// has other parameters).
// Imports:
import net.quarotro.android.localparker.InitialChoiceBottomSheet
import net.quarotro.android.localparker.SubscriptionRequiredBottomSheet
import net.quarotro.android.parking.flows.components.startparking.viewmodel.StartParkingViewModel

                // Restart and dismiss are captured once as bound references, so the sheet lambdas
                // reuse them instead of rebinding on each composition.
                val restartFlow: () -> Unit = navigationImpl::restartFlow

                val dismissPage: () -> Unit = navigationImpl::dismissEntireFlow

                val initialChoiceCallbacks: @Composable () -> StartParkingViewModel =
                    { (navigation as StartParkingNavigationImpl).commonViewModel() }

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

                // These are separate references to the same restartFlow and dismissEntireFlow
                // methods used by the initial choice sheet.
                val restartFlowSubscription: () -> Unit = navigationImpl::restartFlow

                val dismissSubscription: () -> Unit = navigationImpl::dismissEntireFlow

                val subscriptionCallbacks: @Composable () -> StartParkingViewModel =
                    { (navigation as StartParkingNavigationImpl).commonViewModel() }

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

