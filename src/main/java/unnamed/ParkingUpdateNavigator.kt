package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import net.quarotro.android.parking.flows.common.network.models.PaymentType
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.OrderStateProvider
import net.quarotro.android.payments.core.PaymentMethodName

// Joined to main's shapes: the parking container is the extend view model's
// OngoingParkingHolder (getState() its state.value), the duration choice DurationProvider2 (its duration), the Mastercard
// Sonic check CardNetworkChecker (isEligible its isMastercardSonicEnabled). The request is main's ParkByOrderExtendRequest,
// another version of this file's: isPaymentFree is isZeroCost, paymentMethod the payload (PaymentMethod2: the profile and
// device, or the Google Pay order's card type, token and zip code, as the start flow's request factory builds it), paidFee/
// paidParkingFee/paidServiceFee totalCost/parkingFee/serviceFee, privateVehicle isPrivateAccount, currentPaymentMethod
// accountPaymentType, isFreeRide isMastercardSonic; the parking user, zone group, operator and signage area are the
// parking's; areaName, currency, total and licensePlate are fields main's request does not have. The device's credit card
// methods are the two PaymentUserRepoImpl maps to CREDIT_CARD.
class ParkingUpdateNavigator(
    private val parkingContainer: OngoingParkingHolder,
    private val orderDetailsProvider: OrderStateProvider,
    private val durationUserChoice: DurationProvider2,
    private val paymentDeviceProvider: PaymentDeviceStoreImpl,
    private val paymentDataRepo: PaymentDataRepository,
    private val mastercardSonicHandler: CardNetworkChecker
) : UpdateParkingRouteFactory {

    override fun createRoute(googlePay: GooglePayPurchaseOrder?): UpdateParkingRequest {
        val ongoing = parkingContainer.state.value
        val orderDetails = orderDetailsProvider.getOrder()

        // Throws if no duration was chosen; callers must have a duration selected before building
        // the route.
        val newTimeout = durationUserChoice.duration.value
            ?: throw IllegalArgumentException("Duration has to be selected by this place")

        val paymentDevice = paymentDeviceProvider.getSelectedPaymentDevice()
        val paymentData = paymentDataRepo.withDeviceId(paymentDevice)

        return UpdateParkingRequest.ParkByOrderExtendRequest(
            orderId = orderDetails.orderId,
            parkingUserId = ongoing.parkingUserId,
            areaId = ongoing.areaId,
            isZeroCost = orderDetails.priceBreakDown.total == 0.0,
            payload = if (googlePay == null) {
                // The selected device is read a second time here instead of reusing paymentDevice
                // from above.
                val selectedDevice = paymentDeviceProvider.getSelectedPaymentDevice()
                PaymentMethod2.Profile(
                    paymentProfileId = paymentDataRepo.getProfileIdForDeviceId(selectedDevice),
                    paymentDeviceId = selectedDevice
                )
            } else {
                PaymentMethod2.GooglePay(
                    cardType = googlePay.cardType,
                    encryptedData = googlePay.googlePayToken,
                    zipCode = googlePay.zipCode
                )
            },
            pmZoneGroupId = ongoing.pmZoneGroupId,
            parkingOperatorName = ongoing.operatorName.orEmpty(),
            parkingSignageAreaCode = ongoing.signageAreaCode,
            totalCost = orderDetails.priceBreakDown.total ?: -1.0,
            duration = (newTimeout.duration.toDuration(DurationUnit.MILLISECONDS)).inWholeMinutes.toInt(),
            parkingFee = orderDetails.priceBreakDown.parkingFee ?: -1.0,
            serviceFee = orderDetails.priceBreakDown.serviceFee ?: -1.0,
            isPrivateAccount = paymentData?.isPrivate ?: true,
            accountPaymentType = paymentData?.paymentDevice?.run {
                when {
                    // Google Pay is matched on the raw "GOOGLE_PAY" value; the other two types are
                    // matched by enum.
                    paymentMethod?.value == "GOOGLE_PAY" -> {
                        PaymentType.GOOGLE_PAY
                    }
                    paymentMethod == PaymentMethodName.CREDIT_CARD_ADYEN || paymentMethod == PaymentMethodName.CREDIT_CARD_CYBERSOURCE -> {
                        PaymentType.CREDIT_CARD
                    }
                    paymentMethod == PaymentMethodName.WALLET -> {
                        PaymentType.WALLET
                    }
                    else -> PaymentType.NONE
                }
            } ?: PaymentType.NONE,
            isMastercardSonic = paymentData?.run { mastercardSonicHandler.isMastercardSonicEnabled(this, googlePay) } ?: false
        )
    }
}
