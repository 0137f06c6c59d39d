// Piece of OngoingAnprParkingDetailsNavCallbacks.kt (not compiled; anpr6, wave 27: cut so the ongoing ANPR page's graph
// can register). The two constructor parameters after onStopTimeSelected (NavigationHost, FlowSettings: declared nowhere;
// the graph built them from its discountState/stateHolder parameters, also declared nowhere) and the cancel-success
// callback (the navigator's navigateToCancelSessionSuccess: see unnamed/OngoingAnprNavigation.2.kt) go back once declared. (anpr9, wave 30: the cancel-success callback is back in the class.)
// (anprstop: navigationHost is back in the class, NavigationHost written in unnamed from its callers: the page's stop,
// which the class hands on as onStopTimeChanged. flowSettings waits: nothing reads it.)
import unnamed.FlowSettings

    val flowSettings: FlowSettings,
