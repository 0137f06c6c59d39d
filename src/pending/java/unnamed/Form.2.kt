// Piece of unnamed/Form.kt (same directory; not compiled). Session 10 wave 22 (ongoingpage): the details list of the
// form, between the timer and the buttons. OngoingDetailsUi.Content(state, component, modifier) is the list's name in
// its compiled call (SummaryContentLambda's second body); the list stands as OngoingParkingDetails in
// set/ongoing/ui/selections/OngoingParkingDetailsUi.kt.
// WAITS FOR: that file (~57 errors: ListItemMapper, LocalAi, ParkingSpotBanner, createPriceDetailsItem, springScroll,
// VehicleItemContent, EndTimeTimer declared nowhere; it reads the state as ProductInfoSource / LabeledOptionalItem
// (isAvailable, title2, subtitle, isEnabled, extra), supertypes SetOngoingDetailsState.2.kt keeps; and the component's
// closeHandler / dialogHandler / timeoutHandler / eventHandler, which OngoingNavigateComponent.2.kt keeps under
// other names).

// In Form's Column, between the timer and OngoingParkingDetailsSection:
        OngoingDetailsUi.Content(state, component, Modifier.fillMaxWidth())
