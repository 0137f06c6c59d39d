package net.quarotro.android.parking.flows.set.ongoing.navigate.impl

import net.quarotro.android.homemap.ui.ParkingCallbacks
import unnamed.VehicleIdentifierImpl

/**
 * What the set / start-stop ongoing details page hands to its navigation and to the home: the
 * home's callbacks ([mapUi]), closing the whole flow, the plate change, stopping the parking (its
 * id) and changing its duration (its id and whether it is a set parking rather than a start/stop
 * one) and opening the hourly rate sheet over the parking's price details text (startFlowCallback,
 * which HourlyRatePriceCallback calls).
 */
interface OngoingDetailsCallbacks {
    val mapUi: ParkingCallbacks
    val dismissEntireFlowCallback: () -> Unit
    val changeLicensePlateCallback: (VehicleIdentifierImpl?) -> Unit
    val onStopParking: (Long) -> Unit
    val onModifyParking: (Long, Boolean) -> Unit
    val startFlowCallback: (String?) -> Unit
}
