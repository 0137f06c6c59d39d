package net.quarotro.android.parking.flows.set.ongoing.navigate.impl

import net.quarotro.android.homemap.ui.ParkingCallbacks
import unnamed.VehicleIdentifierImpl

/**
 * The ongoing details page's callbacks: closing the flow, the plate change and the hourly rate sheet
 * go to the flow's [navigator], the rest to the home's [callbacks].
 */
internal fun toOngoingDetailsPageCallbacks(
    navigator: OngoingSetParkingNavigator,
    callbacks: ParkingCallbacks,
): OngoingDetailsCallbacks = object : OngoingDetailsCallbacks {
    override val mapUi: ParkingCallbacks = callbacks
    override val dismissEntireFlowCallback: () -> Unit = navigator::dismissEntireFlow
    override val changeLicensePlateCallback: (VehicleIdentifierImpl?) -> Unit = navigator::navigateToVehicleSelection
    override val onStopParking: (Long) -> Unit = callbacks.onStopParking
    override val onModifyParking: (Long, Boolean) -> Unit = { parkingId, isSet -> callbacks.onOpenParkingArea(parkingId, isSet) }
    override val startFlowCallback: (String?) -> Unit = navigator.hourlyRateNavigation::onPriceChanged
}
