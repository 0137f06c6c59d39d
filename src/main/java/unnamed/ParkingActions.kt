package unnamed

/**
 * The US map screen's ways out to the home: start a parking or open an area's details from the selected area's card,
 * start a parking from a search result, and open the menu with the map's statistics and last position
 * (statisticsHandler, as UsMapScreenStatisticsUpdate calls it; MapContentLayout.kt's MenuParkingSection fills it with the home's
 * onActivateMenu). MenuParkingSection builds it from the home's launcher and callbacks.
 */
class ParkingActions(
    val onStartParkingFromSac: (Long) -> Unit,
    val onShowParkingAreaDetailsFromSac: (Long) -> Unit,
    val onStartParkingFromSearch: (Long, AddressSearchResult?) -> Unit,
    val statisticsHandler: suspend (UserActionsStatistic, PositionOnMap?) -> Unit,
)
