package net.quarotro.android.parkingrepo.set.start

import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.common.network.models.PaymentType
import net.quarotro.android.parkingrepo.RefreshOngoingParkingsHandler
import net.quarotro.android.parkingrepo.core.ParkingCore

import unnamed.AddressSearchResult
import unnamed.KeyValueStore2
import unnamed.ParkingResponse
import unnamed.toUiState

/**
 * Starts normal parkings.
 *
 * Delegates parking creation to [ParkingCore] and refreshes ongoing parkings
 * via [RefreshOngoingParkingsHandler]. Clears selected EVC plug from storage on success.
 *
 * @param refreshHandler Handles refreshing ongoing parkings after state changes
 * @param parkingCore Builds the start request and starts the parking
 * @param storage Storage for clearing selected EVC plug
 */
class StartNormalParkingRepo(
    private val refreshHandler: RefreshOngoingParkingsHandler,
    private val parkingCore: ParkingCore,
    private val storage: KeyValueStore2,
) {
    /**
     * Starts a normal parking session.
     *
     * @param swishPhoneNumber Passed together with [isSwish] as the Swish options
     * @param isSwish Whether this is a Swish payment flow
     * @param endDate End date set on the request
     * @param evcPlugId EVC plug ID for EV charging, optional
     * @return the parking response mapped to a [StartParkingState]
     */
    suspend fun startNormalParking(
        swishPhoneNumber: String,
        durationMinutes: Long,
        parkingAreaId: Long,
        paymentType: PaymentType,
        isSwish: Boolean,
        carCountryCode: String,
        licenseNumber: String,
        stateCode: String?,
        parkingType: ParkingType,
        parkingStartDate: Long,
        parkingEndDate: Long,
        parkingSpotNumber: String?,
        areaCode: String,
        endDate: Long?,
        evcPlugId: Long?,
        address: AddressSearchResult?,
        pointerAddress: AddressSearchResult?,
        allowSimultaneousParking: Boolean,
    ): StartParkingState {
        // Build the start request
        val request = parkingCore.buildStartRequest(
            durationMinutes,
            paymentType,
            parkingAreaId,
            parkingType,
            parkingEndDate,
            areaCode,
            carCountryCode,
            licenseNumber,
            stateCode,
            address,
            pointerAddress,
            parkingSpotNumber,
        )

        // Add optional EVC plug ID and end date
        request.evcPlugId = evcPlugId
        // Both values overwrite whatever buildStartRequest set, so a null here clears any end date
        // it derived from parkingEndDate.
        request.endDate = endDate

        // Start the parking
        val response = parkingCore.startParking(
            request = request,
            paymentType = paymentType,
            swishOptions = ParkingCore.SwishOptions(isSwish = isSwish, swishPhoneNumber = swishPhoneNumber),
        )

        // On success: clear selected EVC plug from storage
        if (response is ParkingResponse.Success) {
            // The stored plug choice is removed only on success, so a failed start keeps it for a
            // retry.
            storage.remove("selected-evc-plug")
        }

        // Extract parking ID
        val parkingId = (response as? ParkingResponse.Success)?.parking?.parkingId

        // Always refresh ongoing parkings (regardless of success/failure)
        refreshHandler.refreshOngoingParkingsData(parkingId)

        // The refresh above runs before mapping, so it happens on failure too, with a null
        // parkingId when the start did not succeed.
        return response.toUiState()
    }
}
