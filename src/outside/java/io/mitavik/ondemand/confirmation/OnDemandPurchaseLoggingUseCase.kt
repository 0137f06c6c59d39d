/*
 * Records an on-demand parking purchase to analytics in three steps: a general purchase event,
 * marketing attributes that join the purchase with the current location, and a custom event tagged
 * with the OnDemand parking system. All three go through the same AnalyticsLogger and run in that
 * fixed order inside one try block, so an exception in one step skips the steps after it. Failures
 * are printed and sent to the crash reporter, never rethrown to the caller.
 */
package io.mitavik.ondemand.confirmation

import com.mitavik.location.LocationProvider
import crashreporting.CrashReporter
import customevents.BrazeCustomEvent
import events.AnalyticsEvent
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import locationinfo.LocationInfo
import logging.AnalyticsLogger
import logging.LoggingUseCase
import marketing.MarketingAttributes
import purchase.PurchaseDetails

class OnDemandPurchaseLoggingUseCase(
    val analyticsLogger: AnalyticsLogger,
    private val locationProvider: LocationProvider
) : LoggingUseCase<PurchaseDetails> {
    override suspend fun log(purchaseDetails: PurchaseDetails) {
        try {
            logPurchaseEvent(purchaseDetails)
            logMarketingInfoToBraze(purchaseDetails)
            logCustomEvent(purchaseDetails)
        } catch (exception: Exception) {
            exception.printStackTrace()
            CrashReporter.recordException(exception)
        }
    }

    private suspend fun logMarketingInfoToBraze(purchaseDetails: PurchaseDetails) {
        // Suspends until the provider answers; a null result only blanks the location fields below
        // and does not stop the logging.
        val locationInfo: LocationInfo? = locationProvider.getLocationInfo()
        val endDate = LocalDateTime.ofInstant(
            purchaseDetails.endTime,
            ZoneOffset.UTC
        )
        // The end time is read in UTC, not the device's zone, then shown on a 12-hour clock with
        // an AM/PM marker, so an endTime of 14:05 UTC becomes "02:05 PM".
        val formattedEndDate = DateTimeFormatter.ofPattern("hh:mm a").format(endDate)
        // zone, zoneId and state all stay null when no location is available.
        val marketingAttributes = MarketingAttributes(
            zone = locationInfo?.zone,
            zoneId = locationInfo?.zoneId,
            entityId = purchaseDetails.entityId,
            lotCode = purchaseDetails.lotCode,
            parkingType = purchaseDetails.parkingType,
            state = locationInfo?.state,
            purchaseMethod = purchaseDetails.purchaseMethod,
            stopDateTime = formattedEndDate,
            noPlate = purchaseDetails.noPlate.toString()
        )
        analyticsLogger.logMarketingAttributes(marketingAttributes)
    }

    private fun logPurchaseEvent(purchaseDetails: PurchaseDetails) {
        analyticsLogger.logEvent(
            AnalyticsEvent(
                licensePlateNumber = purchaseDetails.licensePlateNumber.toString(),
                isPayPerSpace = purchaseDetails.isPayPerSpace.toString(),
                paymentMethod = purchaseDetails.paymentMethod,
            )
        )
    }

    private fun logCustomEvent(purchaseDetails: PurchaseDetails) {
        // The parking system is always the fixed text "OnDemand".
        val brazeCustomEvent = BrazeCustomEvent(
            name = purchaseDetails.licensePlateNumber,
            licensePlateNumber = purchaseDetails.licensePlateNumber.toString(),
            cardSource = purchaseDetails.cardSource.toString(),
            parkingSystem = "OnDemand"
        )
        analyticsLogger.logBrazeCustomEvent(brazeCustomEvent)
    }
}
