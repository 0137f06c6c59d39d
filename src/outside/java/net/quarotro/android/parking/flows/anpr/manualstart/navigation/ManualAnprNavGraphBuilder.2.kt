// Piece of net/quarotro/android/parking/flows/anpr/manualstart/navigation/ManualAnprNavGraphBuilder.kt (src/main/java; not
// compiled). Lines of invoke(), verbatim. WAITS FOR: (1) the close dialog: the routes'
// closeDialogRoute (rememberManualAnprParkingFlowNavigation builds none), dismissPage, ManualAnprCloseContent and the
// destination function `d` (declared nowhere); (2) in configureNavigationResultHandlers:
// `ManualAnprNavigationResultHandlers(flowState)` (declared nowhere); (3) `flowHostContent(navigator.flowSupport())`
// (declared nowhere); (4) the parking started and discount added popups (optionalPopup, ManualAnprStrings,
// ParkingStartedCallbacks, DiscountAddedCallbacks: declared nowhere; the tree's popup is donePopup; the file registers the
// parking started popup as donePopup's dialog, its dismissal the opt-in action's other branch). The off-street payment
// screens' line stands in the file: offstreetParkingPaymentNavigation(paymentHost, navigator.paymentState()) is the
// tree's addPaymentSelectorNavigation over the flow's paymentSelectorNavigation.

            val closeRoute = navigator.routes().closeDialogRoute
            val onClose = navigator::dismissPage
            d(closeRoute) {
                ManualAnprCloseContent(dismiss = onClose)
            }


            // Shown after parking starts; its callbacks get the map, flow and payment state so
            // dismissing it can act on all three.
            optionalPopup(
                route = navigator.routes().parkingStartedRoute,
                messageRes = ManualAnprStrings.parking_manual_anpr_parking_started,
                callbacks = ParkingStartedCallbacks(
                    homeMapState = homeMapState,
                    flowState = flowState,
                    paymentHost = paymentHost,
                ),
            )

            // Uses empty callbacks, so dismissing this popup does nothing beyond closing it.
            optionalPopup(
                route = navigator.routes().discountAddedRoute,
                messageRes = ManualAnprStrings.parking_manual_discount_added,
                callbacks = DiscountAddedCallbacks(),
            )

