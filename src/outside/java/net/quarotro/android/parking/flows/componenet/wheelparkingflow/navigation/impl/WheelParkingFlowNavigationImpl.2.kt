// Piece of WheelParkingFlowNavigationImpl.kt (not compiled): the first two lines
// of finish(navigator), which release the two child navigations before the wheel route is popped. They wait for a
// release() member that neither DateTimePickerNavigation nor main's EnsureParkingAreaLoadedNavigation
// declares, and that nothing else in the tree names; they go back as the first lines of finish, with the class's
// comment on finish saying again that both child navigations are released first.

// First lines of `override fun finish(navigator: Sink<Any>)`:
        dateTimePickerNavigation.release()
        loadParkingAreaNavigation.release()
