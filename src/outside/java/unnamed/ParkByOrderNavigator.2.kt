// Piece of unnamed/ParkByOrderNavigator.kt (src/main/java); not compiled. Written in session 15 wave 27:
// the interface's members whose types are not in the build yet, cut from it verbatim. Each goes back into the
// interface once its type compiles: StartParkByOrderViewModel, VehicleManagementNavigation2 and CheckoutFlowState (declared nowhere), SpaceSelectorNavigator
// and BuyTimeChooserNavigator (src/pending/java). Their implementer's names (ParkByOrderNavigationImpl) and the graph's
// (ParkByOrderNavBuilder) differ: contentBuilder is its commonViewModel, spacesNavigator its spaceSelectorNavigation,
// buyTimeNavigator its buyTimeChooserNavigation. Session 16 wave 28: spacesNavigator is back in the
// interface as spaceSelectorNavigation (the implementer's name; the graph reads it so). Session 17 wave 29:
// buyTimeNavigator is back in the interface as buyTimeChooserNavigation, contentBuilder as commonViewModel (the
// implementer's names).
// In the interface, onZoneSelected's list (ItemList<String>) is ImmutableList<String> (kotlinx.collections.immutable, the
// library's name; unnamed.ItemList is another class), and fun dismiss() (the implementer's, which the flow's bound
// references call) was added. Session 18 wave 30: topBar (the vehicle selector, (String) -> Unit) is cut
// from the interface with its implementer's override (ParkByOrderNavigationImpl.2.kt): the body calls a view model
// member declared nowhere.
// pbo: checkoutState (CheckoutFlowState, declared nowhere) is the interface's hasOngoingParking (the graph's
// dialog reads it so); its line is gone from here.

// Members of interface ParkByOrderNavigator:
    public val dismiss: VehicleManagementNavigation2

    @get:Composable
    public val topBar: (String) -> Unit
