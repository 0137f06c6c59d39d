/*
 * The three outcomes of loading a charging area, starting from Loading.
 */
package net.quarotro.android.parking.flows.charging.start.areainfo

import unnamed.ChargingAreaData

sealed class ChargingAreaState {
    data object Loading : ChargingAreaState()
    /**
     * Every field is nullable.
     */
    data class Error(val exception: Exception?, val message: String?, val code: Int?) :
        ChargingAreaState()

    data class Data(val chargingAreaData: ChargingAreaData) : ChargingAreaState()
}
