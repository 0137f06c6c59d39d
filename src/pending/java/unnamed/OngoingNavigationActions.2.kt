// Piece of unnamed/OngoingNavigationActions.kt (src/main/java); not compiled.
// WAITS FOR: OngoingNavigationAction (pending: StateStore.onParkingSelected and the callbacks' onExtendParkByOrderClick
// are not members), PriceSelectFunction, PriceCalculateFunction, OpenCouponFunction and NavigationCancelFunction
// (declared nowhere). The five values go back before onSelect (the class's state parameter is the details state,
// State<OngoingDetailsContentStateData>, as OngoingNavigationAction reads it).

    /**
     * The integer arguments below select behaviour inside each function object; step three and
     * four share stateStore with the others, so they act on the same state.
     */
    val firstStep = OngoingNavigationAction(
        stateStore,
        holder,
        state,
        callbacks,
    )

    val secondStep = PriceSelectFunction(
        stateStore,
        callbacks,
        state,
        0,
    )

    val thirdStep = PriceCalculateFunction(
        stateStore,
        0,
    )

    val fourthStep = OpenCouponFunction(
        0,
        stateStore,
        state,
    )

    val navigationCallback = NavigationCancelFunction(
        stateStore,
        1,
    )
