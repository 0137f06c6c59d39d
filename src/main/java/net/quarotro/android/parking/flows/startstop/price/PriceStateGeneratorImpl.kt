/*
 * Turns a parking time choice into a price state plus any restrictions by asking the price
 * repository for one pre-start quote. estimatePrice reads the clock to learn whether time remains
 * and when it ends, and estimatePriceState gathers the area, parking type, vehicle and account
 * fields before calling getPreStart and mapping its result. With no remaining time the result is
 * an HourlyPrice, with remaining time a TotalPrice, and on any non-success result an Error, which
 * the price tracker records.
 */
package net.quarotro.android.parking.flows.startstop.price

import kotlin.time.Clock

import net.quarotro.android.epclient.web.data.Account
import net.quarotro.android.pricerepo.PriceAndRestrictionsResult
import net.quarotro.android.pricerepo.PriceRepoImpl

import unnamed.ParkingAreaHolder2
import unnamed.ParkingAreaProvider
import unnamed.PriceBlockBasicState
import unnamed.PriceStateGenerator
import unnamed.PriceTracker
import unnamed.RestrictionData
import unnamed.TimeSpec
import unnamed.Vehicle2
import unnamed.createPriceItem
import unnamed.endTime
import unnamed.remainingMillis
import unnamed.toEpochMillis
import unnamed.toPricing

internal class PriceStateGeneratorImpl(
    private val priceRepo: PriceRepoImpl,
    private val priceTracker: PriceTracker,
    private val parkingAreaInput: ParkingAreaProvider,
    private val parkingTypeInput: ParkingAreaHolder2,
    private val clock: Clock,
) : PriceStateGenerator {

    /**
     * The clock is read once for each of the two arguments and again for the start date, so these
     * values may differ by a few milliseconds. A remainingMillis of 0 or less, for example -500,
     * picks the hourly branch.
     */
    override suspend fun estimatePrice(
        timeSpec: TimeSpec,
        vehicle: Vehicle2?,
        activeAccount: Account?,
    ): Pair<PriceState, RestrictionData?> = estimatePriceState(
        isCurrentState = timeSpec.remainingMillis(clock.toEpochMillis()) <= 0,
        endTimeInMillis = timeSpec.endTime(clock.toEpochMillis()),
        vehicle = vehicle,
        account = activeAccount
    )

    private suspend fun estimatePriceState(
        endTimeInMillis: Long?,
        vehicle: Vehicle2?,
        isCurrentState: Boolean,
        account: Account?,
    ): Pair<PriceState, RestrictionData?> {
        val parkingArea = parkingAreaInput.getParkingArea()
        val now = clock.toEpochMillis()

        val parkingType = parkingTypeInput.parkingArea.value.name
        val areaId = parkingArea.id
        val countryCode = parkingArea.areaCountryCode.orEmpty()
        val areaZoneCode = parkingArea.areaNumber

        // Missing country codes and a missing license number are sent as empty strings, while
        // carStateCode is passed on as nullable.
        val vehicleCountryCode = vehicle?.countryCode.orEmpty()
        val vehicleLicenseNumber = vehicle?.licenseNumber.orEmpty()
        val carStateCode = vehicle?.carStateCode

        val corp = account?.isCorporate() == true
        // A null account or parkingUserId throws IllegalStateException here, after the parking
        // area was fetched and before any repository call.
        val parkingUserId = account?.parkingUserId
            ?: error("Account must be set")

        val data = priceRepo.getPreStart(
            isStartStop = isCurrentState,
            parkingAreaId = areaId,
            parkingAreaCountryCode = countryCode,
            parkingAreaNo = areaZoneCode,
            parkingType = parkingType,
            carCountryCode = vehicleCountryCode,
            carLicenseNumber = vehicleLicenseNumber,
            carStateCode = carStateCode,
            parkingUserId = parkingUserId,
            startDate = now,
            endDate = endTimeInMillis,
            isCorporate = corp,
            tariffBucketBasedUnitId = null,
            bucketLengthInMinutes = null,
        )
        // On success both branches pair the state with data.restrictions; on any other result they
        // pair it with null.
        return if (isCurrentState) {
            when (data) {
                is PriceAndRestrictionsResult.Success -> (data.startStopServiceFee?.run {
                    // totalAmountPerHour and priceInclVat both come from price.priceInclVat, so a
                    // null price leaves them and the currency null while the fee fields still fill
                    // in. Without a startStopServiceFee the state falls back to None.
                    PriceState.HourlyPrice(
                        priceBlockBasicState = PriceBlockBasicState.HourlyPriceData(
                            totalAmountPerHour = data.price?.priceInclVat,
                            fixedServiceFee = fixedServiceFee,
                            serviceFeePerHour = serviceFeePerHour,
                            minServiceFee = minimumServiceFee,
                            maxServiceFeePerHour = maxServiceFeePerHour,
                            serviceFeePercentage = serviceFeePercentage,
                            currency = data.price?.currency,
                            priceInclVat = data.price?.priceInclVat
                        ),
                        hourlyPriceDetailsText = this.priceDetailsText,
                    )
                } ?: PriceState.HourlyPrice(
                    priceBlockBasicState = PriceBlockBasicState.None,
                    hourlyPriceDetailsText = null
                )) to data.restrictions

                else -> PriceState.Error(PriceBlockBasicState.Error) to null.also {
                    // The also block runs on the null restrictions value, so the tracker is called
                    // once for each failed load as the Error pair is built.
                    priceTracker.trackErrorLoadingPrice()
                }
            }
        } else {
            when (data) {
                is PriceAndRestrictionsResult.Success -> (data.price?.run {
                    // A null price and a null toPricing result both end in a TotalPrice with None
                    // and no breakdown.
                    toPricing()
                }?.let {
                    PriceState.TotalPrice(
                        priceBlockBasicState = it.createPriceItem(false),
                        priceBreakDown = it,
                    )
                } ?: PriceState.TotalPrice(
                    priceBlockBasicState = PriceBlockBasicState.None,
                    priceBreakDown = null
                )) to data.restrictions

                else -> PriceState.Error(PriceBlockBasicState.Error) to null.also {
                    // This branch handles failure the same way as the hourly branch: an Error
                    // state, null restrictions and one tracker call.
                    priceTracker.trackErrorLoadingPrice()
                }
            }
        }
    }
}
