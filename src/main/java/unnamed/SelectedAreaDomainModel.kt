package unnamed

// Declared nowhere; written from its callers: the US map's selected-area card. SelectedFeatureMapper builds it from the
// selection (area id, signage code, area number, no price yet, area name, whether the area was selected
// automatically); SelectedAreaCardViewModel starts from an empty one and copies the tariff's max parking time and
// hourly price in; the card's seen event reads the flag as "sac automatically shown".
data class SelectedAreaDomainModel(
    val areaId: Long,
    val signageCode: String,
    val areaNo: String,
    val maxParkingTime: Int?,
    val parkingPricePerHour: Float?,
    val name: String,
    val flag: Boolean,
)
