// Piece of OngoingParkByOrderDetailsCallbacks.kt (src/main/java, same package); not compiled.
// WAITS FOR: DurationCallback (declared nowhere; the graph's caller passes StopConfirmationLauncher(navigation, 3), see
// unnamed/NotificationPrimerNavGraph.2.kt) and the duration choice's target (the extend flow's start,
// parkByOrderExtendNavigation, not a member of ParkingNavigation yet). The values go back first in the constructor
// (import unnamed.DurationCallback); PrimerContent passes them.
    val host: DurationCallback,
    val onDurationSelected: (duration: Long) -> Unit,
