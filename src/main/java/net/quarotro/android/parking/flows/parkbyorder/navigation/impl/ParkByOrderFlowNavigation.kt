package net.quarotro.android.parking.flows.parkbyorder.navigation.impl

import net.quarotro.android.parking.flows.parkbyorder.duration.viewmodel.PolicyDurationMapper
import unnamed.ParkByOrderSession
import unnamed.StartInputData
import unnamed.StartParkByOrderInputDataArg

/**
 * Beyond events, it also maps policy durations via PolicyDurationMapper.
 */
interface ParkByOrderFlowNavigation : PolicyDurationMapper {

    /**
     * A single current event, not a stream; consumers react to whichever value is held now.
     */
    val events: Event

    val isLoading: Boolean

    fun handleInput(input: StartParkByOrderInputDataArg)

    val dialog: ParkByOrderSession?

    /**
     * (Declared nowhere; the device the user picked in the flow's start payment device selector becomes the one
     * the run pays with (its confirmation and order read it), as the router's own pick for the user is stored.)
     */
    fun selectPaymentDevice(deviceId: String)

    sealed interface Event {

        data class ImportantInformation(
            val message: String,
        ) : Event

        data object MopChooser : Event

        // Signals that input gave nothing to proceed with, so the whole flow is closed instead of
        // one step.
        data object NoDataDismissEntireFlow : Event

        data class LoadParkingArea(
            val parkingAreaId: Long,
        ) : Event

        data object SelectDuration : Event

        data object VehicleSelection : Event

        // Carries the start input so space selection can proceed with the data the flow was
        // started with.
        data class SpaceSelector(
            val startInputData: StartInputData,
        ) : Event
    }
}
