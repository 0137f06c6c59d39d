/*
 * Turns a by-content parking-by-order request into a ParkingRequestExtended, buys it through the
 * order purchase repository, and maps the outcome to a StartParkingResult. The request's content
 * variant is rebuilt as the same variant, with startDate taken from the outer request and every
 * other field copied from the content. All failure kinds collapse into one generic error, while
 * success reports the parking id from the response. The class keeps no state between calls.
 */
package net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.repo.order

import net.quarotro.android.parkbyorderrepo.start.purchase.bycontent.ParkByOrderPurchaseByContentRepoImpl
import net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.StartParkingResult
import unnamed.ParkingRequest
import unnamed.ParkingErrorMessageMapper
import unnamed.ParkingPurchaseRequest
import unnamed.ParkingRequestExtended
import unnamed.RequestResult
import unnamed.ResourceStringFormatter
import unnamed.WheelErrorTitles.wheelStartErrorTitle

class OrderByContentParkingHandlerRepoImpl(
    private val repo: ParkByOrderPurchaseByContentRepoImpl,
    private val resources: ResourceStringFormatter,
    private val startParkingErrorHelper: ParkingErrorMessageMapper
) {
    /**
     * The outer request supplies most top-level fields directly. Only the signage area code is
     * defaulted, and the content is rebuilt per variant.
     */
    suspend fun startParking(request: ParkingRequest.ParkByOrderByContent): StartParkingResult {
        
        // The bucket's payload is sent as the request's payload. A null signage area code becomes an
        // empty string, so that field is never null in the request.
        val parkingRequest = ParkingRequestExtended(
            parkingUserId = request.parkingUserId,
            payload = request.payload,
            pmZoneGroupId = request.pmZoneGroupId,
            areaId = request.areaId,
            totalCost = request.totalCost,
            parkingFee = request.parkingFee,
            serviceFee = request.serviceFee,
            ongoingDiscount = request.ongoingDiscount,
            parkingOperatorName = request.parkingOperatorName,
            signageAreaCode = request.parkingSignageAreaCode ?: "",
            duration = request.duration,
            isPrivateAccount = request.isPrivateAccount,
            accountPaymentType = request.accountPaymentType,
            content = when (val content = request.content) {
                is ParkingPurchaseRequest.BuyTime -> {
                    // BuyTime is copied field by field from the content. The one exception is
                    // startDate, which comes from the outer request, so the start date the user
                    // picked overrides anything the content holds.
                    ParkingPurchaseRequest.BuyTime(
                        parkingUserId = content.parkingUserId,
                        parkingAreaId = content.parkingAreaId,
                        tariffAmount = content.tariffAmount,
                        tariffUnit = content.tariffUnit,
                        startDate = request.startDate,
                        carCountryCode = content.carCountryCode,
                        carStateCode = content.carStateCode,
                        carLicenseNumber = content.carLicenseNumber,
                        vehicleType = content.vehicleType,
                        engineType = content.engineType,
                        parkingSpotNumber = content.parkingSpotNumber,
                        discountCodes = content.discountCodes,
                        paymentMethodType = content.paymentMethodType,
                        expirySms = content.expirySms,
                        reminderSms = content.reminderSms,
                        confirmationSms = content.confirmationSms,
                    )
                }
                is ParkingPurchaseRequest.TimeBased -> {
                    // TimeBased is rebuilt with the same fields as BuyTime. Again, startDate is
                    // the only value taken from the outer request rather than the content.
                    ParkingPurchaseRequest.TimeBased(
                        parkingUserId = content.parkingUserId,
                        parkingAreaId = content.parkingAreaId,
                        tariffAmount = content.tariffAmount,
                        tariffUnit = content.tariffUnit,
                        startDate = request.startDate,
                        carCountryCode = content.carCountryCode,
                        carStateCode = content.carStateCode,
                        carLicenseNumber = content.carLicenseNumber,
                        vehicleType = content.vehicleType,
                        engineType = content.engineType,
                        parkingSpotNumber = content.parkingSpotNumber,
                        discountCodes = content.discountCodes,
                        paymentMethodType = content.paymentMethodType,
                        expirySms = content.expirySms,
                        reminderSms = content.reminderSms,
                        confirmationSms = content.confirmationSms,
                    )
                }
                is ParkingPurchaseRequest.PolicyBased -> {
                    // PolicyBased adds policyId, prepaymentType, policyType, policyStartDate and
                    // parkingStartDateTime. The last two are copied from the content, while
                    // startDate comes from the outer request, so these start values can differ
                    // from one another.
                    ParkingPurchaseRequest.PolicyBased(
                        policyId = content.policyId,
                        prepaymentType = content.prepaymentType,
                        tariffAmount = content.tariffAmount,
                        tariffUnit = content.tariffUnit,
                        startDate = request.startDate,
                        parkingUserId = content.parkingUserId,
                        parkingAreaId = content.parkingAreaId,
                        carCountryCode = content.carCountryCode,
                        carStateCode = content.carStateCode,
                        carLicenseNumber = content.carLicenseNumber,
                        vehicleType = content.vehicleType,
                        engineType = content.engineType,
                        parkingSpotNumber = content.parkingSpotNumber,
                        policyType = content.policyType,
                        policyStartDate = content.policyStartDate,
                        parkingStartDateTime = content.parkingStartDateTime,
                        discountCodes = content.discountCodes,
                        paymentMethodType = content.paymentMethodType,
                        expirySms = content.expirySms,
                        reminderSms = content.reminderSms,
                        confirmationSms = content.confirmationSms,
                    )
                }
            }
        )

        // A single purchase call. On this path no note is saved and no analytics are recorded
        // before or after it.
        val result = repo.purchaseOrder(parkingRequest)

        // The when is used as an expression with no else branch, so it must cover every
        // RequestResult case. BackendError, NetworkError, ResponseParseError and UnknownError all
        // give the same generic message with code 0. Any backend code or message is therefore not
        // shown. On success, the user id comes from the request and the parking id from the
        // response. The third argument is false, so this path never reports an adjusted start
        // time.
        return when (result) {

            is RequestResult.BackendError,
            is RequestResult.NetworkError,
            is RequestResult.ResponseParseError,
            is RequestResult.UnknownError ->
                StartParkingResult.Error(
                    title = resources.wheelStartErrorTitle(false),
                    message = startParkingErrorHelper.getGenericErrorMessage(),
                    code = 0
                )
            is RequestResult.Success -> StartParkingResult.Success(
                request.parkingUserId,
                result.data.parkingId,
                false
            )
        }
    }
}
