// Piece of unnamed/SetOngoingDetailsState.kt (not compiled): the class's
// supertype list, which the view model's handler does not need and which does not stand as written: FlowStateQuery
// (isReady/isExpanded/isDismissed), ProductInfoSource and LabeledOptionalItem declare members the class lacks, and
// RemoveWalletState (payments wallet), PriceDetailsState, OngoingTimerState and LicensePlateState are another
// class or declared nowhere. They are the sections of the details screen (set/ongoing/ui/selections/
// OngoingParkingDetailsUi.kt reads isEnabled, extra, isAvailable, title2, subtitle, isReady on the state) and go
// back with that screen. The fields marked `override` in the class were: startTime, endTime, currency, totalPrice,
// serviceFee, isCarPool, carPoolCompany, paymentViewData, showServiceFee, isEndTimeSet, priceEndDateNotUpdated,
// showModifyButton, showSummaryButton, vehicleListItemContentData, isPlateListItemForParkingFlowsEnabled,
// isLicensePlateChangeLoading, vehicleLicensePlate, vehicleNickName. paymentViewData was AccountListItemState?
// (declared nowhere); the handler fills it with PaymentDeviceViewMapper's PaymentDeviceView.
// FlowStateQuery (isReady = isEndTimeSet, isExpanded = showModifyButton, isDismissed =
// showSummaryButton) and OngoingTimerState stand in the class, with TimerReminderModel (the time-left timer's end time),
// startTime and endTime marked override; the list below keeps the ones that wait.

) : RemoveWalletState,
    ProductInfoSource,
    LabeledOptionalItem,
    PriceDetailsState,
    LicensePlateState
