package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import net.quarotro.android.parking.flows.common.network.models.PaymentType
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest
import net.quarotro.android.parking.flows.parkbyorder.extend.duration.viewmodel.buyorder.OrderStateProvider
import net.quarotro.android.payments.core.PaymentMethodName

class ParkingUpdateNavigator(
    private val parkingContainer: OngoingParkingHolder4,
    private val orderDetailsProvider: OrderStateProvider,
    private val durationUserChoice: DurationProvider2,
    private val paymentDeviceProvider: PaymentDeviceStoreImpl,
    private val paymentDataRepo: PaymentDataRepository,
    private val mastercardSonicHandler: CardNetworkCheckerContract
) : UpdateParkingRouteFactory {

    override fun createRoute(googlePay: GooglePayPurchaseOrder?): UpdateParkingRequest {
        val ongoing = parkingContainer.getState()
        val orderDetails = orderDetailsProvider.getOrder()

        // Throws if no duration was chosen; callers must have a duration selected before building
        // the route.
        val newTimeout = durationUserChoice.getDuration().state.value
            ?: throw IllegalArgumentException("Duration has to be selected by this place")

        val paymentDevice = paymentDeviceProvider.getSelectedPaymentDevice()
        val paymentData = paymentDataRepo.withDeviceId(paymentDevice)

        return UpdateParkingRequest.ParkByOrderExtendRequest(
            orderId = orderDetails.orderId,
            areaId = ongoing.areaId,
            isPaymentFree = orderDetails.priceBreakDown.total == 0.0,
            paymentMethod = if (googlePay == null) {
                // The selected device is read a second time here instead of reusing paymentDevice
                // from above.
                val selectedDevice = paymentDeviceProvider.getSelectedPaymentDevice()
                PaymentMethodSelection.ProfilePaymentMethod(
                    paymentData = paymentDataRepo.withDeviceId(selectedDevice),
                    paymentDevice = selectedDevice
                )
            } else {
                PaymentMethodSelection.GooglePayMethod(
                    totalPrice = googlePay.totalPrice,
                    currencyCode = googlePay.currencyCode,
                    paymentToken = googlePay.paymentToken
                )
            },
            areaName = ongoing.areaName,
            currency = ongoing.currency,
            total = ongoing.total,
            paidFee = orderDetails.priceBreakDown.total ?: -1.0,
            duration = (newTimeout.duration.toDuration(DurationUnit.MILLISECONDS)).inWholeMinutes.toInt(),
            paidParkingFee = orderDetails.priceBreakDown.parkingFee ?: -1.0,
            paidServiceFee = orderDetails.priceBreakDown.serviceFee ?: -1.0,
            licensePlate = ongoing.licensePlate,
            privateVehicle = paymentData?.isPrivate ?: true,
            currentPaymentMethod = paymentData?.paymentDevice?.run {
                when {
                    // Google Pay is matched on the raw "GOOGLE_PAY" value; the other two types are
                    // matched by enum.
                    paymentMethod?.value == "GOOGLE_PAY" -> {
                        PaymentType.GOOGLE_PAY
                    }
                    paymentMethod == PaymentMethodName.CREDIT_CARD -> {
                        PaymentType.CREDIT_CARD
                    }
                    paymentMethod == PaymentMethodName.WALLET -> {
                        PaymentType.WALLET
                    }
                    else -> PaymentType.NONE
                }
            } ?: PaymentType.NONE,
            isFreeRide = paymentData?.run { mastercardSonicHandler.isEligible(this, googlePay) } ?: false
        )
    }
}
