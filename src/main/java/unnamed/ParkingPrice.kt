package unnamed

/**
 * A price estimate's amount and its unit (the currency; none may be known). Written from its
 * callers (map/find's ParkingAreaInfoRepository and ParkingAreaInfoFooterViewModel).
 */
data class ParkingPrice(val amount: Double, val unit: String?)
