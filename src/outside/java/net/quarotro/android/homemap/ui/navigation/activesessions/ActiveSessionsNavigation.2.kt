// Piece of net/quarotro/android/homemap/ui/navigation/activesessions/ActiveSessionsNavigation.kt (same directory); not
// compiled. The park-by-order session card provider (its block of rememberActiveSessionsNavigation's body, before its
// return) and its element of the providers array of the return, verbatim, with the imports only they use. The other
// flows' providers (set, ANPR, bucket, start/stop, tap access, ticket takeover, charging) stand in the file, in the
// array's order shown below.
// WAITS FOR: the park-by-order cards (net/quarotro/android/parking/flows/parkbyorder/cards, in src/outside: their
// ItemSorter takes a type and their card content is declared nowhere) and ParkByOrderSessionsCallbacks (in src/outside
// too); ParkingNavigation's navigateToStopParkByOrderSession is declared nowhere.
// rememberActiveSessionsNavigationImpl takes providers: Array<ItemSorter> (not a vararg): the array goes back without
// the spread `*`.

import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import net.quarotro.android.parking.flows.parkbyorder.cards.ParkByOrderSessionsViewModel
import unnamed.ParkByOrderSessionsCallbacks

// Body of rememberActiveSessionsNavigation, before its return:
    val parkByOrderExtendNavigation = parkingNavigation.parkByOrderExtendNavigation
    val parkByOrderSessionsViewModel = hiltViewModel<ParkByOrderSessionsViewModel>()
    val parkByOrderSessionProvider = remember(parkByOrderSessionsViewModel) {
        parkByOrderSessionsViewModel.providerFactory.create(
            ParkByOrderSessionsCallbacks(
                parkByOrderSessionsViewModel,
                extendSession = parkByOrderExtendNavigation::startFlow,
                stopSession = { id, value -> parkingNavigation.navigateToStopParkByOrderSession(id, value) },
                onSelect = parkingNavigation.parkByOrderOngoingNavigation::onTick,
            ),
        )
    }

// The providers argument of its return (rememberActiveSessionsNavigationImpl(...)):
        providers = *arrayOf(
            // setProvider (in the file)
            parkByOrderSessionProvider,
            // anprProvider (in the file)
            // bucketSessionProvider (in the file)
            // startStopProvider (in the file)
            // tapAccessProvider (in the file)
            // ticketTakeoverProvider (in the file)
            // chargingSessionProvider (in the file)
        ),
