package unnamed

import net.quarotro.android.parkbyorderrepo.start.calculate.network.CalculateClientResponse
import net.quarotro.android.parkbyorderrepo.start.calculate.network.CalculateRequestPolicyBased

/**
 * The policy goes as the tariff option; tariff unit and payment method are sent by enum name.
 */
fun ParkingPurchaseRequest.PolicyBased.toPolicyBasedRequest() = CalculateRequestPolicyBased(
    tariffOptionId = policyId,
    tariffAmount = tariffAmount,
    tariffUnit = tariffUnit.toString(),
    startDate = startDate,
    parkingUserId = parkingUserId,
    parkingAreaId = parkingAreaId,
    carCountryCode = carCountryCode,
    carStateCode = carStateCode,
    carLicenseNumber = carLicenseNumber,
    vehicleType = vehicleType,
    engineType = engineType,
    prepaymentType = prepaymentType,
    paymentMethodType = paymentMethodType.name,
    expirySms = expirySms,
    reminderSms = reminderSms,
    confirmationSms = confirmationSms,
    parkingSpotNumber = parkingSpotNumber,
    discountCodes = discountCodes,
    policyType = policyType,
    policyStartDate = policyStartDate,
    parkingStartDateTime = parkingStartDateTime,
)

/**
 * The calculated price as the order flow reads it; the price details are mapped as for a created
 * order.
 */
internal fun CalculateClientResponse.toBrandModel() = CalculateOrderRepoResponse(
    priceDetails = priceDetails.toPriceDetailsModel(),
    merchantId = merchantId,
    startDate = startDate,
    createOrderStartDate = createOrderStartDate,
    endDate = endDate,
    discounts = discounts,
)
