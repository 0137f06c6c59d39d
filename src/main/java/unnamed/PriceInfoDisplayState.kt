package unnamed

/**
 * What the charging stop tracking gets: the detailed confirmation state, or only the area and
 * parking ids.
 */
sealed class PriceInfoDisplayState {
    data class Detailed(val state: StopChargingDetailedConfirmationState) : PriceInfoDisplayState()

    data class Simple(val state: StopChargingArgs) : PriceInfoDisplayState()
}
