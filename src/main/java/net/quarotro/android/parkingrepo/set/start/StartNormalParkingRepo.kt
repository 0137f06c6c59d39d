package net.quarotro.android.parkingrepo.set.start

import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.common.network.models.PaymentType
import net.quarotro.android.parkingrepo.RefreshOngoingParkingsHandler
import net.quarotro.android.parkingrepo.core.ParkingCore

import unnamed.AddressSearchResult
import unnamed.KeyValueStore2
import unnamed.ParkingResponse
import unnamed.PaymentResult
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
     * @param parkerId Passed together with [noCost] as the Swish options
     * @param noCost Whether the parking costs nothing (a no-cost Swish parking skips the Swish flow)
     * @param endTime End date set on the request
     * @param evsePlugId EVC plug ID for EV charging, optional
     * @return the parking response mapped to a [PaymentResult]
     */
    suspend fun startNormalParking(
        parkerId: String,
        billingAccountId: Long,
        accountParkingUserId: Long,
        accountPaymentType: PaymentType,
        noCost: Boolean,
        licensePlate: String,
        carCountryCode: String,
        carStateCode: String?,
        parkingType: ParkingType,
        areaId: Long,
        areaNumber: Long,
        parkingSpotNumber: String?,
        areaCountryCode: String,
        endTime: Long?,
        evsePlugId: Long?,
        deviceLocation: AddressSearchResult?,
        pinLocation: AddressSearchResult?,
        startTimecorrectionEnabled: Boolean,
    ): PaymentResult {
        // Build the start request
        val request = parkingCore.buildStartRequest(
            billingAccountId,
            accountPaymentType,
            accountParkingUserId,
            parkingType,
            areaNumber,
            areaCountryCode,
            licensePlate,
            carCountryCode,
            carStateCode,
            deviceLocation,
            pinLocation,
            parkingSpotNumber,
        )

        // Add optional EVC plug ID and end date
        request.evcPlugId = evsePlugId
        // Both values overwrite whatever buildStartRequest set, so a null here clears any end date
        // it derived from parkingEndDate.
        request.endDate = endTime

        // Start the parking
        val response = parkingCore.startParking(
            request = request,
            type = accountPaymentType,
            swishOptions = ParkingCore.SwishOptions(noCostParking = noCost, phoneNumber = parkerId),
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
