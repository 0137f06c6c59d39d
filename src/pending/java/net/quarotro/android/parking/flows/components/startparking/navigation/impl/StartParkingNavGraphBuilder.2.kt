// Piece of StartParkingNavGraphBuilder.kt; not compiled.
// These lines stood at the end of StartParkingNavGraphBuilder.invoke, after the Riverty error
// route, in this order. Each waits for names declared nowhere:
// - the time-adjusted warning: TimeAdjustedWarningSheet and the RangeProvider that
//   CompleteCallbackProvider builds (the update flow's sibling is
//   updateParkingTimeAdjustedWarningSheet, a bottom sheet); the route is popupRoutes.timeAdjustedWarning
//   (a NavRouteImpl: register it with unnamed.bottomSheet or composable(route.contentDescription, ...));
// - the Swish payment screens: swishPaymentScreen (registers the wait and finalize pages of
//   SwishPaymentNavigation; swishFinalize is pending in swishsupport/finalizer/navigation, the wait
//   page's graph function is declared nowhere);
// - the Swish-not-installed sheet: showSwishIsNotInstalled (its content is pending
//   swishsupport/swishisnotinstalled/SwishIsNotInstalledSheetContent(backStackEntry, onDismiss));
//   onFinish is now onChangeMop (startParkingGraph's name).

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
