// Piece of EnsureParkingExistsContent.kt (same directory); not compiled.
// Moved in session 9 wave 20 (parkgraph, tapdetails): the details screen call, the last statement of invoke(holder), and
// the imports only it uses. WAITS FOR the screen: ui/OngoingParkingTapAccessDetails.kt (OngoingParkingTapAccessDetailsScreen)
// reads members the state does not have (isActionEnabled, priceDetails, duration, sessionDetails, showExpenseNote,
// expenseNote) and sections declared nowhere (StartTimeLengthSection, PriceHourlyRateVehicleSection,
// OngoingParkingDetailsNoteAndPriceDetailsNavigation, ModalSheetComposables, RallyButtons, LocalButtonConfig,
// OffStreetParkingIndicator); the screen's compiled form stands in unnamed/TapAccessDetailsScreen.java (and the lambdas beside
// it: ComposableTapAccessLambda, DetailsClickAction, TapAccessDetailsAction, TapAccessAreaAction, StatusLambda,
// ClickOrDisposeLambda), which the screen should be mended from. And for TapAccessDetailsHandlers (unnamed), whose action
// classes stand under other names (see its own note). When the line goes back: clock is unnamed.ClockUtils.rememberClock(),
// the local callbacks are OnCloseCallback, and state is the State collected in invoke.

// Imports:
import net.quarotro.android.parking.flows.tapaccess.details.ui.OngoingParkingTapAccessDetailsScreen
import unnamed.TapAccessDetailsHandlers
import unnamed.rememberClock

// Last statement of invoke(holder):
        OngoingParkingTapAccessDetailsScreen(
            state = state.value,
            clock = rememberClock(),
            callbacks = TapAccessDetailsHandlers(localCallbacks, handler, homeMapState, state),
        )
