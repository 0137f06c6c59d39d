package net.quarotro.android.parking.flows.set.common.price

import kotlin.time.Clock
import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.pricerepo.PriceAndRestrictionsResult
import net.quarotro.android.pricerepo.PriceRepoImpl
import unnamed.DetailsResult
import unnamed.DetailsState
import unnamed.ErrorEvent
import unnamed.ParkingAreaHolder
import unnamed.ParkingTypeHolder
import unnamed.PriceTracker
import unnamed.Vehicle
import unnamed.toEpochMillis
import unnamed.toPricing

class PriceStateGeneratorImpl(
    private val priceRepo: PriceRepoImpl,
    private val priceTracker: PriceTracker,
    private val parkingAreaInput: ParkingAreaHolder,
    private val parkingTypeInput: ParkingTypeHolder,
    val clock: Clock,
) {
    suspend fun estimatePrice(
        fakeDurationInMillis: Long,
        vehicle: Vehicle?,
        account: Account?
    ): DetailsResult {
        // Read on every call, so each estimate uses the area and parking type current at that
        // moment rather than at construction.
        val parkingArea = parkingAreaInput.parkingArea
        val parkingType = parkingTypeInput.parkingType.value

        // forceRequest, pTogaAreaId and showPriceRestrictions keep their defaults
        val result = priceRepo.getPreStart(
            parkingAreaId = parkingArea.areaId,
            parkingAreaCountryCode = parkingArea.countryCode.orEmpty(),
            parkingAreaNumericalId = parkingArea.areaNumber,
            parkingType = parkingType.name,
            vehicleCountryCode = vehicle?.countryCode.orEmpty(),
            vehicleLicenseNumber = vehicle?.licenseNumber.orEmpty(),
            vehicleStateCode = vehicle?.carStateCode,
            account = checkNotNull(account) { "Account must be set" }.parkingUserId,
            startDateLong = clock.toEpochMillis(),
            startDateTimeOffset = fakeDurationInMillis,
            isCorporateAccount = account.isCorporate(),
        )
        // Any result other than Success is reported as a fetching error; its details are dropped
        // and only a tracking event records it.
        return when (result) {
            is PriceAndRestrictionsResult.Success -> {
                val price = result.price
                // A successful response may carry no price; the UI then gets None instead of an
                // error, while restrictions and parking limits still pass through.
                val priceState = if (price != null) {
                    DetailsState.Data(
                        price = price.toPricing(),
                    )
                } else DetailsState.None
                DetailsResult(
                    detailsPrice = priceState,
                    restrictionState = result.restrictions,
                    numberOfSimultaneousParkings = result.numberOfAllowedSimultaneousNormalParkings
                )
            }
            else -> {
                // Tracked before the error result is built, so the event fires once for each
                // failed estimate.
                priceTracker.analytics.trackEvent(ErrorEvent(1))
                DetailsResult(
                    detailsPrice = DetailsState.FetchingError,
                )
            }
        }
    }
}
