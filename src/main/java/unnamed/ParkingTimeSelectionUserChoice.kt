package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * The parking side's time choice of a park-and-charge start (declared nowhere; written from its reader, the charging
 * confirmation's handler): the parking time the user chose and the parking price breakdown shown for it.
 */
interface ParkingTimeSelectionUserChoice {
    val timeSelectionState: StateFlow<TimeSpec>
    val contentSheetState: StateFlow<PriceBreakdown?>
}
