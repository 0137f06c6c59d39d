package net.quarotro.android.parking.flows.startstop.price

import kotlin.time.Clock

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.pricerepo.PriceAndRestrictionsResult
import net.quarotro.android.pricerepo.PriceRepoImpl

import unnamed.ParkingAreaInput
import unnamed.ParkingTypeInput
import unnamed.PriceBlockBasicState
import unnamed.PriceItemMapper
import unnamed.PriceStateGenerator
import unnamed.PriceTracker
import unnamed.Restriction
import unnamed.TimeSpec
import unnamed.Vehicle
import unnamed.endTime
import unnamed.remainingMillis
import unnamed.toEpochMillis
import unnamed.toPricing

internal class PriceStateGeneratorImpl(
    private val priceRepo: PriceRepoImpl,
    private val priceTracker: PriceTracker,
    private val parkingAreaInput: ParkingAreaInput,
    private val parkingTypeInput: ParkingTypeInput,
    private val clock: Clock,
) : PriceStateGenerator {

    /**
     * Zero or negative remaining time counts as the current parking and gets hourly pricing;
     * otherwise a total price up to the end time is estimated.
     */
    override suspend fun estimatePrice(
        timeSpec: TimeSpec,
        vehicle: Vehicle?,
        activeAccount: Account?,
    ): Pair<PriceState, List<Restriction>?> = estimatePriceState(
        isCurrentState = remainingMillis(timeSpec, clock.toEpochMillis()) <= 0,
        endTimeInMillis = endTime(timeSpec, clock.toEpochMillis()),
        vehicle = vehicle,
        account = activeAccount
    )

    private suspend fun estimatePriceState(
        endTimeInMillis: Long?,
        vehicle: Vehicle?,
        isCurrentState: Boolean,
        account: Account?,
    ): Pair<PriceState, List<Restriction>?> {
        val parkingArea = parkingAreaInput.parkingArea
        val now = clock.toEpochMillis()

        // The area name of parkingTypeInput is sent as the parking type, not anything from
        // parkingArea.
        val parkingType = parkingTypeInput.parkingArea.value.name
        val areaId = parkingArea.areaId
        // A missing country code becomes an empty string, and a missing vehicle gives empty
        // country and licence values.
        val countryCode = parkingArea.countryCode.orEmpty()
        val areaZoneCode = parkingArea.areaNumber

        val vehicleCountryCode = vehicle?.countryCode.orEmpty()
        val vehicleLicenseNumber = vehicle?.licenseNumber.orEmpty()
        val carStateCode = vehicle?.carStateCode

        val corp = account?.isCorporate == true
        // A null account or a null parkingUserId throws IllegalStateException before any
        // repository call is made.
        val parkingUserId = account?.parkingUserId
            ?: error("Account must be set")

        // The start time is always the current clock reading, and endTimeInMillis may be null.
        val data = priceRepo.getPreStart(
            isCurrentParking = isCurrentState,
            areaId = areaId,
            countryCode = countryCode,
            areaZoneCode = areaZoneCode,
            parkingType = parkingType,
            vehicleCountryCode = vehicleCountryCode,
            vehicleLicenseNumber = vehicleLicenseNumber,
            carStateCode = carStateCode,
            areaOwnerId = parkingUserId,
            startTimeInMillis = now,
            endTimeInMillis = endTimeInMillis,
            isCorporate = corp,
        )
        return if (isCurrentState) {
            when (data) {
                is PriceAndRestrictionsResult.Success -> (data.startStopServiceFee?.run {
                    PriceState.HourlyPrice(
                        priceBlockBasicState = PriceBlockBasicState.Hourly(
                            cost = data.price?.cost,
                            fixedServiceFee = fixedServiceFee,
                            serviceFeePerHour = serviceFeePerHour,
                            minimumFees = minServiceFee,
                            maxServiceFee = maxServiceFeePerHour,
                            feePercentage = serviceFeePercentage,
                            costForParkingAreaOwner = data.price?.costForParkingAreaOwner,
                            costForTotal = data.price?.cost
                        ),
                        hourlyPriceDetailsText = this.priceDetailsText,
                    )
                } ?: PriceState.HourlyPrice(
                    priceBlockBasicState = PriceBlockBasicState.Empty,
                    hourlyPriceDetailsText = null
                )) to data.restrictions

                else -> PriceState.Error(PriceBlockBasicState.Error) to null.also {
                    priceTracker.trackErrorLoadingPrice()
                }
            }
        } else {
            when (data) {
                is PriceAndRestrictionsResult.Success -> (data.price?.run {
                    toPricing()
                }?.let {
                    PriceState.TotalPrice(
                        priceBlockBasicState = PriceItemMapper.createPriceItem(
                            price = it,
                            isTotalMode = false
                        ),
                        priceBreakDown = it,
                    )
                } ?: PriceState.TotalPrice(
                    priceBlockBasicState = PriceBlockBasicState.Empty,
                    priceBreakDown = null
                )) to data.restrictions

                else -> PriceState.Error(PriceBlockBasicState.Error) to null.also {
                    priceTracker.trackErrorLoadingPrice()
                }
            }
        }
    }
}
