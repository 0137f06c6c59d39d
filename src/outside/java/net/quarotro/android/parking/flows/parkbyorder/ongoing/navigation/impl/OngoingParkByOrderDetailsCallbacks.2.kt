// Piece of OngoingParkByOrderDetailsCallbacks.kt (src/main/java, same package); not compiled.
// WAITS FOR: DurationCallback (the graph's caller passes StopConfirmationLauncher(navigation, 3), declared nowhere, see
// unnamed/NotificationPrimerNavGraph.2.kt; main's unnamed.DurationCallback, the park-by-order flow's has-ongoing sheet's
// callback over ParkingCallbacks, is another class under that name). The value belongs first in the constructor
// (import unnamed.DurationCallback); PrimerContent passes it.
// The class's onDurationSelected is the extend flow's start (ParkingNavigation's parkByOrderExtendNavigation,
// ParkByOrderExtendNavigationImpl; the caller's parkByOrderExtendNavigation::startFlow is its onLongValue,
// LongValueListener2's), the value OngoingNavigationAction reads as onExtendParkByOrderClick, the parking id it opens the
// extend flow with, through the page's extend button; host waits here.
    val host: DurationCallback,
