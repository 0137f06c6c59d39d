// Piece of TapAccessDetailsHandlers.kt (same directory); not compiled.
// The actions whose classes stand nowhere under these names. ExtendImpl, StartImpl,
// CancelImpl and TapImpl take (handler, state); one of them is TapAccessAreaAction (unnamed; it reads handler.tracker and
// calls handler.finish(), members the handler does not have). No caller that compiles reads these.

    val extendAction = ExtendImpl(handler, state)

    val startAction = StartImpl(handler, state)

    val cancelAction = CancelImpl(handler, state)

    val tapAction = TapImpl(handler, state)
