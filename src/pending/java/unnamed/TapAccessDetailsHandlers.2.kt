// Piece of TapAccessDetailsHandlers.kt (same directory); not compiled.
// Session 9 wave 21 (tapscreen): the actions whose classes stand nowhere under these names. ExtendImpl, StartImpl,
// CancelImpl and TapImpl take (handler, state); one of them is TapAccessAreaAction (unnamed; it reads handler.tracker and
// calls handler.finish(), members the handler does not have). NavigationImpl(handler, localCallbacks) is the details'
// note callback (the screen passes it as the fifth argument of OngoingParkingTapAccessDetails; TapAccessDetailsAction calls
// it with the state's parkingId and parkingNote); the handler has no member yet that puts
// NavigationTarget.NavigateToParkingNote into its navigation state. No caller that compiles reads these yet.

    val extendAction = ExtendImpl(handler, state)

    val startAction = StartImpl(handler, state)

    val cancelAction = CancelImpl(handler, state)

    val tapAction = TapImpl(handler, state)

    /**
     * Navigation needs both the handler and the local callbacks.
     */
    val navigationActions = NavigationImpl(handler, localCallbacks)
