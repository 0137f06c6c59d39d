package unnamed

/**
 * The two flags every update parking request answers.
 */
interface ParkingChargeFlags {
    val isCharging: Boolean
    val isParkingCostIncluded: Boolean
}
