// Piece of unnamed/ParkByOrderNavigator.kt (src/main/java); not compiled. Two members of the interface, verbatim:
// dismiss, typed VehicleManagementNavigation2 (declared nowhere), and topBar (the vehicle selector, (String) -> Unit),
// which waits with its implementer's override (ParkByOrderNavigationImpl.2.kt): the body calls a view model member
// declared nowhere. The interface's other members stand under its implementer's names (ParkByOrderNavigationImpl;
// the graph, ParkByOrderNavBuilder, reads them so): commonViewModel (the first commit's contentBuilder),
// spaceSelectorNavigation (spacesNavigator), buyTimeChooserNavigation (buyTimeNavigator) and hasOngoingParking
// (checkoutState, CheckoutFlowState declared nowhere: the graph's dialog reads it so). In the interface,
// onZoneSelected's list (ItemList<String>) is ImmutableList<String> (kotlinx.collections.immutable, the library's name;
// unnamed.ItemList is another class), and it declares fun dismiss() (the implementer's, which the flow's bound
// references call).

// Members of interface ParkByOrderNavigator:
    public val dismiss: VehicleManagementNavigation2

    @get:Composable
    public val topBar: (String) -> Unit
