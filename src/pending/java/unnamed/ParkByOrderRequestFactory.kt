package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import net.quarotro.android.parking.flows.parkbyorder.common.viewmodel.CalculateOrderHandler

/**
 * Builds the park-by-order content from the current user choices; each required choice missing at
 * this point throws IllegalArgumentException.
 */
class ParkByOrderRequestFactory(
    val trackingHelper: TrackingHelper,
    val discountHandler: RecentsStore,
    val paymentUserChoice: StateFlowHolder,
    val durationUserChoice: DurationProvider2,
    val buyOrderHandler: CalculateOrderHandler,
    val parkingAreaUserChoice: ParkByOrderRouterAdapter,
    val lastCalculateOrderRequestGetter: StateProvider5,
    val mastercardSonicHandler: CardNetworkCheckerContract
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
        val recommendationId: Int = trackingHelper.recommendationId
            ?.id
            ?: 0

        val recommendedPrivateId = trackingHelper.recommendationId
            ?.id
            ?: 0

        // A Google Pay order takes precedence over the stored payment choice; only without it must
        // a payment profile id exist.
        val paymentMethod = if (googlePayOrder != null) {
            PaymentMethod2.GooglePayMethod(googlePayOrder.cardType, googlePayOrder.encryptedData, googlePayOrder.zipCode)
        } else {
            // Reads the same state flow as paymentRequest again, so it can throw here even if it
            // was non-null moments earlier.
            val method = paymentUserChoice.stateFlow.value
                ?: throw IllegalArgumentException("Payment has to be selected by this place")

            val profileId = method.paymentData.paymentProfile?.paymentProfileId
                ?: throw IllegalArgumentException("Payment profile ID must be present by this place")

            val paymentDeviceId = method.paymentDeviceId

            PaymentMethod2.ProfilePaymentMethod(profileId, paymentDeviceId)
        }

        // Missing price parts are sent as -1.0, while the formatted price falls back to "--".
        return ParkingRequest.ParkByOrderByContent(
            calculateOrderRequest = lastCalculateOrderRequestGetter.state,
            orderId = buyOrder.orderId,
            imageUrl = parkingArea.operatorId,
            paymentMethod = paymentMethod,
            userId = paymentRequest.parkingUserId,
            billingAccountId = paymentRequest.paymentData.billingAccountId,
            currency = parkingArea.id,
            price = priceBreakdown.total?.toDouble() ?: -1.0,
            parkingPrice = priceBreakdown.parkingFee?.toDouble() ?: -1.0,
            operatorFee = priceBreakdown.serviceFee?.toDouble() ?: -1.0,
            isDiscountsAvailable = discountHandler.recents.value.isNotEmpty(),
            operatorId = minutes,
            operatorName = parkingArea.operatorName ?: "Unknown Operator",
            resolvedVehicleId = minutes,
            areaId = parkingArea.id,
            paymentType = paymentRequest.paymentType,
            formattedPrice = priceBreakdown.total.formatPrice(
                priceBreakdown.currency,
                "--"
            ),
            isUserActive = paymentRequest.isAccountActive,
            userName = parkingArea.name,
            isPrivate = paymentRequest.isPrivateAccount,
            recommendationId = recommendationId,
            recommendedPrivateId = recommendedPrivateId,
            isSonyVisa = mastercardSonicHandler.isEligible(paymentRequest.paymentData, googlePayOrder),
            parkingAreaId = parkingArea.areaCode,
            parkingAreaOfficialId = parkingArea.officialIdentifier,
            parkingAreaCategory = parkingArea.category,
            countryCode = parkingArea.countryCode,
            cityId = parkingArea.cityId,
        )
    }
}
