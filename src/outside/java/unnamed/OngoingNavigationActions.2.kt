// Piece of unnamed/OngoingNavigationActions.kt (src/main/java); not compiled.
// firstStep (OngoingNavigationAction, the extend button) stands in the file.
// WAITS FOR: PriceSelectFunction, PriceCalculateFunction, OpenCouponFunction and NavigationCancelFunction
// (declared nowhere). The four values belong before onSelect (the class's state parameter is the details state,
// State<OngoingDetailsContentStateData>, as OngoingNavigationAction reads it).
// (OpenCouponFunction(0, stateStore, state)'s compiled body is kind 0 of unnamed/PromotionsSwitchFunction0.java
// (src/outside): StateStore.handleAction(AreaSpecificInfoSheetState.Open(state.importantInformation)), the important
// information row's tap that AreaInfoList.2.kt waits for; main's AreaSpecificInfoSheetState has no Open.)

    /**
     * The integer arguments below select behaviour inside each function object; step three and
     * four share stateStore with the others, so they act on the same state.
     */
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
