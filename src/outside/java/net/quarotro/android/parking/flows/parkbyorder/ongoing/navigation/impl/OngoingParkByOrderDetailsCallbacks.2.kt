// Piece of OngoingParkByOrderDetailsCallbacks.kt (src/main/java, same package); not compiled.
// WAITS FOR: DurationCallback (the graph's caller passes StopConfirmationLauncher(navigation, 3), declared nowhere, see
// unnamed/NotificationPrimerNavGraph.2.kt; pieces32: main's unnamed.DurationCallback, written by pbo for the park-by-order
// flow's has-ongoing sheet over ParkingCallbacks, is another class under that name) and the duration choice's target (the extend flow's start,
// parkByOrderExtendNavigation, not a member of ParkingNavigation yet). The values go back first in the constructor
// (import unnamed.DurationCallback); PrimerContent passes them.
// parkByOrderExtendNavigation is a member of ParkingNavigation (ParkByOrderExtendNavigationImpl;
// the caller's parkByOrderExtendNavigation::startFlow is its onLongValue, LongValueListener2's). onDurationSelected is the
// value OngoingNavigationAction (src/pending/java/unnamed) reads as onExtendParkByOrderClick, the parking id it opens the
// extend flow with. It waits for the extend flow's graph (ParkByOrderExtendNavGraph: its durations page) and a way to
// the page's extend button (ValidationContent, string ongoing_order_extend_parking: OngoingOrderStrings' id).
// onDurationSelected is back in the file (the extend flow's start, through the page's extend
// button); host waits here.
    val host: DurationCallback,
