package unnamed

import net.quarotro.android.navigation.NavRoute

// The charging navigator's other pages (declared nowhere; written from ParkingFlowNavigator2, which navigates to each
// with no arguments: its onHelpClicked, onNavigateBack and onContinueClicked). No page is registered under them yet.
// The plug list's info icon does not go through onNavigateBack: its lambda is onNumberEntered("Plugs List", false), the
// area information page (ChargingAreaInfoRoute2).

object HelpRoute : NavRoute by createRouteDefaults("chargingHelpScreen")

object NavigateBackRoute : NavRoute by createRouteDefaults("chargingNavigateBackScreen")

object ContinueChargingRoute : NavRoute by createRouteDefaults("chargingContinueScreen")

// The charging's end time picker the wheel page's retry opens (ParkingFlowNavigator2's
// navigateToEndTimePicker). Its page is EndTimePickerContent, registered in the charging graph.
object ChargingEndTimePickerRoute : NavRoute by createRouteDefaults("chargingEndTimePickerScreen")
