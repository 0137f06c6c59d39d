package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.CalculateOrderHandler

/**
 * Builds the park-by-order content from the current user choices; each required choice missing at
 * this point throws IllegalArgumentException.
 */
// (TrackingHelper is declared nowhere: the flow's session, whose time-based options give the area's
// shortest and longest time (the request's min/max allowed parking time); the Mastercard Sonic check is its implementer,
// CardNetworkChecker (the first commit's contract, of another shape, stands in
// src/outside/java/unnamed/CardNetworkChecker.2.kt).)
class ParkByOrderRequestFactory(
    val trackingHelper: ParkByOrderSession,
    val discountHandler: RecentsStore,
    val paymentUserChoice: StateFlowHolder,
    val durationUserChoice: DurationProvider2,
    val buyOrderHandler: CalculateOrderHandler,
    val parkingAreaUserChoice: ParkByOrderRouterAdapter,
    val lastCalculateOrderRequestGetter: StateProvider5<ParkingPurchaseRequest>,
    val mastercardSonicHandler: CardNetworkChecker
) : RouteResolver {

    override fun resolve(googlePayOrder: GooglePayPurchaseOrder?): ParkingRequest.ParkByOrderByContent {
        // Only a Ready calculate-order state carries an order id and price breakdown; any other
        // state aborts.
        val buyOrder = buyOrderHandler.state.value
                as? CalculateOrderHandler.State.Failure
            ?: throw IllegalArgumentException("Order id has to be present")

        val priceBreakdown = buyOrder.priceBreakdown

        val parkingArea = parkingAreaUserChoice.getOptionalValue()
            ?: throw IllegalArgumentException("Parking area has to be selected by this place")

        val duration = requireNotNull(durationUserChoice.duration.value) {
            "Duration has to be selected by this place"
        }

        val paymentRequest = paymentUserChoice.stateFlow.value
            ?: throw IllegalArgumentException("Payment has to be selected by this place")

        // Stored duration is in milliseconds; 5_400_000 ms becomes 90 whole minutes, truncating
        // any partial minute.
        val minutes = duration.duration.toDuration(DurationUnit.MILLISECONDS).inWholeMinutes.toInt()

        // A missing recommendation becomes 0 rather than null.
        val recommendationId: Int = trackingHelper.getTimeBasedOptions()
            ?.maximumMinutes
            ?: 0

        val recommendedPrivateId = trackingHelper.getTimeBasedOptions()
            ?.minimumMinutes
            ?: 0

        // A Google Pay order takes precedence over the stored payment choice; only without it must
        // a payment profile id exist.
        val paymentMethod = if (googlePayOrder != null) {
            PaymentMethod2.GooglePay(googlePayOrder.cardType, googlePayOrder.googlePayToken, googlePayOrder.zipCode)
        } else {
            // Reads the same state flow as paymentRequest again, so it can throw here even if it
            // was non-null moments earlier.
            val method = paymentUserChoice.stateFlow.value
                ?: throw IllegalArgumentException("Payment has to be selected by this place")

            val profileId = method.paymentData.paymentProfile?.paymentProfileId
                ?: throw IllegalArgumentException("Payment profile ID must be present by this place")

            val paymentDeviceId = method.paymentDeviceId

            PaymentMethod2.Profile(profileId, paymentDeviceId)
        }

        // Missing price parts are sent as -1.0, while the formatted price falls back to "--".
        // (The arguments in the constructor's order under its names (the factory's names are another
        // form); the area's fields as NavKey names them.)
        return ParkingRequest.ParkByOrderByContent(
            content = lastCalculateOrderRequestGetter.state,
            startDate = buyOrder.createOrderStartDate,
            pmZoneGroupId = parkingArea.pmZoneGroupId,
            payload = paymentMethod,
            parkingUserId = paymentRequest.parkingUserId,
            billingAccountId = paymentRequest.paymentData.billingAccountId,
            areaId = parkingArea.id,
            totalCost = priceBreakdown.total ?: -1.0,
            parkingFee = priceBreakdown.parkingFee ?: -1.0,
            serviceFee = priceBreakdown.serviceFee ?: -1.0,
            ongoingDiscount = discountHandler.recents.value.isNotEmpty(),
            duration = minutes,
            parkingOperatorName = parkingArea.operatorName ?: "Unknown Operator",
            durationInMinutes = minutes,
            parkingAreaId = parkingArea.id,
            accountPaymentType = paymentRequest.paymentType,
            formattedPrice = formatPrice(
                priceBreakdown.total,
                priceBreakdown.currency,
                "--"
            ),
            accountIsActive = paymentRequest.isAccountActive,
            parkingAreaType = parkingArea.areaType,
            isPrivateAccount = paymentRequest.isPrivateAccount,
            parkingAreaMaximumAllowedParkingTime = recommendationId,
            parkingAreaMinimumAllowedParkingTime = recommendedPrivateId,
            isMastercardSonic = mastercardSonicHandler.isMastercardSonicEnabled(paymentRequest.paymentData, googlePayOrder),
            parkingAreaName = parkingArea.areaName,
            parkingSignageAreaCode = parkingArea.areaCode,
            parkingAreaNumber = parkingArea.areaNumber,
            parkingAreaCountryCode = parkingArea.countryCode,
            areaDisplayPoint = parkingArea.displayPoint,
        )
    }
}
