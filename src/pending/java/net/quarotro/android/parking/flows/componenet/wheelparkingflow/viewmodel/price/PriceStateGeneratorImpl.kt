package net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.price

import kotlin.time.Clock

import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.input.ParkingAreaProviderImpl
import net.quarotro.android.pricerepo.PriceAndRestrictionsResult
import net.quarotro.android.pricerepo.PriceRepoImpl

import unnamed.Account
import unnamed.DetailsState
import unnamed.ParkingTypeProvider
import unnamed.Price
import unnamed.PriceTrackerFactory
import unnamed.Restriction
import unnamed.VehicleInfo
import unnamed.toEpochMillis
import unnamed.toPricing

/**
 * Builds the pre-start price for the chosen parking area, vehicle and account, pairing the price
 * state with any restrictions returned.
 */
class PriceStateGeneratorImpl(
    private val priceRepo: PriceRepoImpl,
    private val priceTrackerFactory: PriceTrackerFactory,
    private val parkingAreaProvider: ParkingAreaProviderImpl,
    private val clock: Clock,
    private val parkingTypeProvider: ParkingTypeProvider,
) {
    /**
     * Created on first use, so the tracker factory runs only when a failure needs a reset.
     */
    private val priceTracker by lazy { priceTrackerFactory.create() }

    /**
     * The priced span runs from the current clock time to measuredRequestTimeMillis, which is
     * passed as the end instant.
     */
    suspend fun estimatePrice(
        measuredRequestTimeMillis: Long,
        vehicle: VehicleInfo,
        user: Account,
    ): Pair<DetailsState, List<Restriction>?> {

        // Throws IllegalStateException when no parking area is selected yet, before any repository
        // call is made.
        val parkingArea = checkNotNull(parkingAreaProvider.state.parkingArea) {
            "Parking area has to be provided"
        }
        val parkingType = parkingTypeProvider.getParkingType()

        val now = clock.toEpochMillis()
        val priceResponse = priceRepo.getPreStart(
            zoneNumber = parkingArea.areaId,
            countryCode = parkingArea.areaCountryCode,
            zoneName = parkingArea.areaNumber,
            parkingType = parkingType.name,
            vehicleCountryCode = vehicle.countryCode,
            licensePlateNumber = vehicle.licensePlate,
            carState = vehicle.carStateCode,
            parkingUserId = user.parkingUserId,
            start = now,
            end = measuredRequestTimeMillis,
            isCorporateAccount = user.isCorporate,
        )

        return when (priceResponse) {
            is PriceAndRestrictionsResult.Success -> {
                // A successful response without a price becomes DetailsState.None rather than an
                // error, and its restrictions are still returned.
                val price = priceResponse.price?.let<Price, DetailsState> {
                    DetailsState.Data(it.toPricing())
                } ?: DetailsState.None
                val restrictions = priceResponse.restrictions
                price to restrictions
            }

            is PriceAndRestrictionsResult.Failure -> {
                // On failure the tracker is reset and restrictions are null, so callers cannot
                // tell "no restrictions" apart from "not fetched" except by the error state.
                priceTracker.reset()
                DetailsState.FetchingError to null
            }
        }

    }
}
