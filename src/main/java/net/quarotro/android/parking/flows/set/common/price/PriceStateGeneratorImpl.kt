/*
 * Builds the price state for a parking that is about to start. It reads the current parking area
 * and parking type from the two providers and asks the price repository for a pre-start quote that
 * begins at the clock's current time. It then maps the repository result into PriceStateData. A
 * success with a price becomes DetailsState.Data, and a success without one becomes None but still
 * carries the restrictions. Any other result is tracked as an error and becomes FetchingError. The
 * clock is public, and StartParkingPriceHandlerImpl reads it to compute the end time it passes in.
 */
package net.quarotro.android.parking.flows.set.common.price

import kotlin.time.Clock
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.pricerepo.PriceAndRestrictionsResult
import net.quarotro.android.pricerepo.PriceRepoImpl
import unnamed.PriceStateData
import unnamed.DetailsState
import unnamed.ParkingAreaHolder2
import unnamed.ParkingAreaProvider
import unnamed.PriceTracker
import unnamed.Vehicle2
import unnamed.toEpochMillis
import unnamed.toPricing

class PriceStateGeneratorImpl(
    private val priceRepo: PriceRepoImpl,
    private val priceTracker: PriceTracker,
    private val parkingAreaInput: ParkingAreaProvider,
    private val parkingTypeInput: ParkingAreaHolder2,
    val clock: Clock,
) {
    /**
     * A null account throws IllegalStateException from checkNotNull while the arguments are
     * evaluated, so the repository is never called. A null vehicle sends empty country code and
     * license number and a null state code.
     */
    suspend fun estimatePrice(
        fakeDurationInMillis: Long,
        vehicle: Vehicle2?,
        account: Account?
    ): PriceStateData {
        val parkingArea = parkingAreaInput.getParkingArea()
        // Both reads take the values as they are at call time, so later changes do not trigger a
        // new request.
        val parkingType = parkingTypeInput.parkingArea.value

        // forceRequest, pTogaAreaId and showPriceRestrictions keep their defaults
        val result = priceRepo.getPreStart(
            isStartStop = false,
            parkingAreaId = parkingArea.id,
            parkingAreaCountryCode = parkingArea.areaCountryCode.orEmpty(),
            parkingAreaNo = parkingArea.areaNumber,
            parkingType = parkingType.name,
            carCountryCode = vehicle?.countryCode.orEmpty(),
            carLicenseNumber = vehicle?.licenseNumber.orEmpty(),
            carStateCode = vehicle?.carStateCode,
            parkingUserId = checkNotNull(account) { "Account must be set" }.parkingUserId,
            startDate = clock.toEpochMillis(),
            endDate = fakeDurationInMillis,
            isCorporate = account.isCorporate(),
            tariffBucketBasedUnitId = null,
            bucketLengthInMinutes = null,
        )
        // Only Success is inspected, so every other result type falls into the else branch.
        return when (result) {
            is PriceAndRestrictionsResult.Success -> {
                val price = result.price
                // A missing price still counts as a successful call, so restrictions and the
                // parking count are kept.
                val priceState = if (price != null) {
                    DetailsState.Data(
                        details = price.toPricing(),
                    )
                } else DetailsState.None
                PriceStateData(
                    priceBlockState = priceState,
                    restrictionData = result.restrictions,
                    numAllowedSimultaneousNormalParkings = result.numberOfAllowedSimultaneousNormalParkings
                )
            }
            else -> {
                // The error is tracked once per failed call, before the fallback state is
                // returned.
                priceTracker.trackErrorLoadingPrice()
                PriceStateData(
                    priceBlockState = DetailsState.FetchingError,
                    restrictionData = null,
                    numAllowedSimultaneousNormalParkings = null,
                )
            }
        }
    }
}
