// Piece of net/quarotro/android/homemap/ui/navigation/activesessions/ActiveSessionsNavigation.kt (same directory); not
// compiled. Moved verbatim in session 8 wave 16 (homeflows): the session card providers of every parking flow (the whole
// body of rememberActiveSessionsNavigation before its return) and the elements of the providers array of its return
// (the call keeps `providers = arrayOf()`, so the active sessions list shows no cards yet; the navigation itself, its
// routes and its screen's view model work), and the imports only they use.
// WAITS FOR:
// - the card chains of the flows: set/cards, parkbyorder/cards, anpr/cards, bucket/cards, startstop/cards,
//   tickettakeover/cards, charging/activeCards (35 files, ~220 errors at this move: each card's ItemSorter and
//   ItemSorter.Item are written against members ItemSorter does not have (sessions, sessionsFlow(), SortableItem; main's
//   unnamed.ItemSorter has items: StateFlow<List<Item>>, Item.key and Item.content: ComposableLambda), and the card UIs
//   (TicketCard, AnprCard*, SelectionComponents.BucketCard, SetSessionCardContent, StartStopItemContent,
//   ParkByOrderSessionCardContent, ChargingSessionItemContent ...) are declared nowhere or do not compile);
//   net.quarotro.android.parking.flows.tapaccess.cards (TapAccessSessionsViewModel, TapAccessActiveSessionsProvider)
//   does not exist at all; the callbacks' classes (TimeSelectionCallbacks, ParkByOrderSessionsCallbacks,
//   LongListenerAdapter, BucketSessionsCallbacks, StartStopSessionsCallbacks, TapAccessSessionsProvider,
//   TicketTakeoverSessionsProvider, ChargingSessionsCallbacks) are declared nowhere or take other parameters;
// - members of ParkingNavigation that stand in its piece ParkingNavigation.2.kt or are declared nowhere:
//   setUpdateNavigation, setOngoingNavigation (the piece has updateSetParkingNavigation/ongoingSetParkingNavigation),
//   parkByOrderExtendNavigation, startStopUpdateNavigation, chargingOngoingNavigation (piece); navigateToStopSetSession,
//   navigateToStopParkByOrderSession, navigateToStopStartStopSession, navigateToStopTapAccessSession (nowhere), and
//   NavController.navigateToStopChargingSession (nowhere). The members the class has now: anprOngoingNavigation
//   (onValue), bucketOngoingNavigation (onStateChanged), tapAccessDetailsNavigation (onSelected),
//   ticketTakeoverOngoingNavigation (navigateToParkingArea).
// rememberActiveSessionsNavigationImpl takes providers: Array<ItemSorter> (not a vararg): the array goes back without
// the spread `*`.
// The ANPR provider stands in the file again (its cards compile; its view model's provider
// factory is invoked, not create'd), placed first in its array; put the others back around it in the order below.
// The bucket provider stands in the file too (BucketSessionsCallbacks was main's ForwardingTickListener, the class
// the bucket provider factory takes), after the ANPR one as here; and the ticket takeover provider
// (TicketTakeoverSessionsProvider was main's TimeChangeListener, whose one callback is onTimeChanged), after the bucket one.
// The start-stop cards compile (startstop/cards); their provider waits only for the ParkingNavigation members
// navigateToStopStartStopSession, startStopUpdateNavigation and setOngoingNavigation. StartStopSessionsCallbacks is
// the cards' StartStopCallbacks (unnamed), the class the provider factory takes.
// Left (cards, wave 20): set/cards (its card BottomBar draws on ContentSurface, a copy of material3's Card that does
// not compile, with a cardBackground colour ThemeColors lacks and a BottomBarContent declared nowhere; which of
// main's TimeSelectionCallbacks members is edit and which is stop is not known from the callers: LongCallbackInvoker
// shows onDelayChanged is the card's tap); parkbyorder/cards (its card CountdownScreen stands on ParkingSessionComponents,
// SpaceSelectionSheet, StateScreen and OngoingParkingCard, written against names declared nowhere); tapaccess/cards has
// only its animated card.
// The start/stop provider (StartStopCallbacks: onStop = ParkingNavigation's
// navigateToStopStartStopSession, the stop confirmation with the summary on stop as the compiled ParkingNavCallback does)
// and the set provider (set/cards now in the build: SetSession is an ItemSorter.Item like BucketSession, the card body
// BottomBarContent written from its compiled form CardContentLambda6; TimeSelectionCallbacks takes them in the order of
// this piece's named arguments: edit, stop, select; stop = navigateToStopSetSession) stand in the file, first in its
// array (set, then anpr, bucket, start/stop, ticket takeover); their blocks left this piece. Their view models' providers
// are hub lines (ViewModelComponentImpl 92, 93).
// The tap access provider stands in the file (tapaccess/cards written from this
// piece's call: TapAccessSessionsViewModel, TapAccessActiveSessionsProvider, TapAccessSession and its card; the
// callbacks TapAccessSessionsProvider implement the card's TapAccessParkingStateCallbacks; ParkingNavigation's
// navigateToStopTapAccessSession opens the parking's ongoing details, whose stop sheet stops it through the exit door),
// after the start/stop one as here; its view model's provider is a hub line (ViewModelComponentImpl 941).
// The charging provider stands in the file (charging/activeCards in the build; the
// callbacks' stopSession is navigateToStopChargingSession, written in this package: the stopped charging's summary;
// onSelectionChange is the ongoing charging navigator's onTick, as TimerTickHandler calls it: startFlow is declared
// nowhere), last in its array as here; its view model's provider is a hub line (ViewModelComponentImpl 743).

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
