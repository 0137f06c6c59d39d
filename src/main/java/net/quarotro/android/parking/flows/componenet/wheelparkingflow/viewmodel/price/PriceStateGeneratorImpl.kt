/*
 * Builds the price details shown before parking starts. It reads the selected parking area and
 * parking type from their providers, then asks the price repository for a pre-start estimate that
 * runs from the current clock time to the requested end time. The result is mapped to a
 * DetailsState plus optional restriction data, and repository errors are reported to a price
 * tracker and returned as a fetching-error state.
 */
package net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.price

import kotlin.time.Clock

import net.quarotro.android.parking.flows.componenet.wheelparkingflow.viewmodel.input.ParkingAreaProviderImpl
import net.quarotro.android.pricerepo.PriceAndRestrictionsResult
import unnamed.PriceEstimateData
import net.quarotro.android.pricerepo.PriceRepoImpl

import unnamed.Account2
import unnamed.DetailsState
import unnamed.ParkingTypeProvider
import unnamed.PriceTrackerFactory
import unnamed.RestrictionData
import unnamed.Vehicle
import unnamed.toEpochMillis
import unnamed.toPricing

class PriceStateGeneratorImpl(
    private val priceRepo: PriceRepoImpl,
    private val priceTrackerFactory: PriceTrackerFactory,
    private val parkingAreaProvider: ParkingAreaProviderImpl,
    private val clock: Clock,
    private val parkingTypeProvider: ParkingTypeProvider,
) {
    /**
     * The tracker is created on first access, so the factory is only called once an error has to
     * be reported.
     */
    private val priceTracker by lazy { priceTrackerFactory.create() }

    suspend fun estimatePrice(
        measuredRequestTimeMillis: Long,
        vehicle: Vehicle,
        user: Account2,
    ): Pair<DetailsState, RestrictionData?> {

        // Throws IllegalStateException when no parking area has been stored yet, so the area must
        // be set before a price is requested.
        val parkingArea = checkNotNull(parkingAreaProvider.parkingAreaDataStorage.value) {
            "Parking area has to be provided"
        }
        val parkingType = parkingTypeProvider.parkingType

        val now = clock.toEpochMillis()
        // Start is the current clock time and end is the caller's measured end time, both in epoch
        // millis, and no tariff bucket is requested.
        val priceResponse = priceRepo.getPreStart(
            isStartStop = false,
            parkingAreaId = parkingArea.areaId,
            parkingAreaCountryCode = parkingArea.areaCountryCode,
            parkingAreaNo = parkingArea.areaNumber,
            parkingType = parkingType.name,
            carCountryCode = vehicle.countryCode,
            carLicenseNumber = vehicle.licensePlate,
            carStateCode = vehicle.carStateCode,
            parkingUserId = user.parkingUserId,
            startDate = now,
            endDate = measuredRequestTimeMillis,
            isCorporate = user.isCorporate,
            tariffBucketBasedUnitId = null,
            bucketLengthInMinutes = null,
        )

        return when (priceResponse) {
            is PriceAndRestrictionsResult.Success -> {
                // A success without a price is still a success: it yields DetailsState.None, while
                // the restrictions pass through unchanged.
                val price = priceResponse.price?.let<PriceEstimateData, DetailsState> {
                    DetailsState.Data(it.toPricing())
                } ?: DetailsState.None
                val restrictions = priceResponse.restrictions
                price to restrictions
            }

            is PriceAndRestrictionsResult.UnknownError -> {
                priceTracker.trackErrorLoadingPrice()
                DetailsState.FetchingError to null
            }
        }

    }
}
