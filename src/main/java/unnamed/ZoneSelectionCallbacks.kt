package unnamed

// Declared nowhere; written from its callers: the selected area's card (UsMapBottomContentLambda) holds references to
// these two members (onSelectZoneClick(J)V, onParkingAreaDetailsClick(J)V, owner ZoneSelectionCallbacks) and the card
// calls them with the area's id: start parking in the area, or open its details.
interface ZoneSelectionCallbacks {
    fun onSelectZoneClick(areaId: Long)

    fun onParkingAreaDetailsClick(areaId: Long)
}
