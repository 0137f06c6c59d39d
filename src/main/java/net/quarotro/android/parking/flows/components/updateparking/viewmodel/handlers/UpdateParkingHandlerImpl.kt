/*
 * Turns an update-parking request into an UpdateParkingResult along two paths: a direct
 * modification through the modify repo, and a park-by-order extension sent as a purchase. Both
 * paths build failures through createErrorResult, which picks a charging or parking title from
 * string resources. Outcomes of direct modifications are reported to the tracker. A successful
 * order purchase triggers a refresh of the ongoing-parking list before the result is returned.
 * Beyond the injected collaborators, no state is kept between calls.
 */
package net.quarotro.android.parking.flows.components.updateparking.viewmodel.handlers

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import net.quarotro.android.ongoingparkingrepo.refreshOngoingParkingListWithRetry
import net.quarotro.android.parkbyorderrepo.start.purchase.byid.ParkByOrderPurchaseByIdRepoImpl
import net.quarotro.android.parking.flows.common.network.models.ParkingError
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest
import net.quarotro.android.parkingrepo.set.modify.SetParkingModifyRepoImpl
import unnamed.DelegatingTracker
import unnamed.ChargingModifiedEvent
import unnamed.ParkingErrorMessageMapper
import unnamed.ParkingErrorMessageMapper.Params
import unnamed.ParkingRequest2
import unnamed.PurchaseOrderRepository
import unnamed.RequestResult
import unnamed.ResourceStringFormatter
import unnamed.StartParkingResult
import unnamed.R
import unnamed.sendParkingModification
import unnamed.ParkingUpdates.sendParkingUpdate

class UpdateParkingHandlerImpl(
    private val repo: SetParkingModifyRepoImpl,
    private val orderParkingRepo: ParkByOrderPurchaseByIdRepoImpl,
    private val ongoingParkingRepo: PurchaseOrderRepository,
    private val parkingErrorHelper: ParkingErrorMessageMapper,
    private val resources: ResourceStringFormatter,
    private val analyticsRecorder: DelegatingTracker,
) {

    /**
     * The when is an expression with no else branch, so it covers every StartParkingResult case.
     * Error is tracked and mapped to an Error result. Success is tracked and carries
     * warningTimeAdjusted. AuthNeeded passes the redirect URL and payment process reference
     * through untouched.
     */
    suspend fun handleEpicUpdateRequest(request: UpdateParkingRequest.EpicUpdateParkingRequest): UpdateParkingResult {
        val paymentType = request.accountPaymentType
        val parkingId = request.parkingId
        val areaId = request.areaId
        val areaNr = request.areaNumber
        val licencePlate = request.parkingUserId
        val billingAccountId = request.billingAccountId
        val endDateMillis = request.newEndTime
        val isChargingFlag = request.isCharging

        return when (val result = repo.modifyParking(
                paymentType,
                parkingId,
                areaId,
                areaNr,
                licencePlate,
                billingAccountId,
                endDateMillis,
                isChargingFlag
        )) {
            is StartParkingResult.Error -> {
                // The code is converted to Int only for tracking; createErrorResult below receives
                // the Long code unchanged.
                analyticsRecorder.sendParkingUpdate(
                    request,
                    result.code.toInt(),
                    result.message,
                )

                // Server params are copied into the mapper's Params only when present. A null
                // params reaches getErrorMessage as null.
                val params = result.params?.run {
                    Params(changeProductPackageId, startOfTaxableTime, endOfTaxableTime, previousParkingEndDate, preventMinutes)
                }

                createErrorResult(
                        request = request,
                        code = result.code,
                        errorMessage = parkingErrorHelper.getErrorMessage(ParkingError.fromCode(result.code), params)
                )
            }
            is StartParkingResult.Success -> {
                val parking = result.parking
                // Charging and parking send different analytics events, but the returned result is
                // the same either way.
                if (request.isCharging) {
                    // The minutes come from the updated parking's end minus start, for example
                    // 5,400,000 ms gives 90. Only a newEndTime strictly later than originalEndTime
                    // counts as Extended, so an unchanged end time is reported as Shortened.
                    analyticsRecorder.track(
                        ChargingModifiedEvent(
                            request.areaNumber,
                            request.parkingId,
                            (parking.endDate - parking.startDate).toDuration(DurationUnit.MILLISECONDS).inWholeMinutes,
                            if (request.newEndTime > request.originalEndTime) ChargingModifiedEvent.Modification.Extended else ChargingModifiedEvent.Modification.Shortened,
                            request.isParkingCostIncluded,
                        )
                    )
                } else {
                    analyticsRecorder.sendParkingModification(request, parking)
                }
                UpdateParkingResult.Success(result.warningTimeAdjusted)
            }
            is StartParkingResult.AuthNeeded -> {
                UpdateParkingResult.AuthNeeded(
                    redirectUrl = result.url,
                    paymentProcessRef = result.paymentProcessRef,
                )
            }
        }
    }


    /**
     * Shared by both update paths in this class. The title depends only on request.isCharging,
     * while message and code pass through as given.
     */
    fun createErrorResult(request: UpdateParkingRequest, code: Long, errorMessage: String): UpdateParkingResult.Error {
        return UpdateParkingResult.Error(
                title = resources.getFormattedString(
                        if (request.isCharging) R.string.update_charging_proc_error_title else R.string.update_parking_proc_error_title
                ),
                message = errorMessage,
                code = code
        )
    }

    /**
     * Only a RequestResult.Success counts as success, and it always has warningTimeAdjusted false,
     * since this path has no server time adjustment to report. Failures carry the generic error
     * code and are not sent to the tracker.
     */
    suspend fun updateParkByOrder(request: UpdateParkingRequest.ParkByOrderExtendRequest): UpdateParkingResult {

        // signageAreaCode cannot be null here, so a null parkingSignageAreaCode is sent as an
        // empty string.
        val parkingRequest = ParkingRequest2(
            orderId = request.orderId,
            parkingUserId = request.parkingUserId,
            payload = request.payload,
            pmZoneGroupId = request.pmZoneGroupId,
            areaId = request.areaId,
            totalCost = request.totalCost,
            parkingFee = request.parkingFee,
            serviceFee = request.serviceFee,
            parkingOperatorName = request.parkingOperatorName,
            signageAreaCode = request.parkingSignageAreaCode.orEmpty(),
            duration = request.duration,
            isPrivateAccount = request.isPrivateAccount,
            accountPaymentType = request.accountPaymentType
        )

        val result = when (val modifyResult = orderParkingRepo.purchaseOrder(request = parkingRequest)) {
            is RequestResult.BackendError -> {
                // A backend error shows the backend's own message text, not a mapped one.
                createErrorResult(
                        request = request,
                        code = ParkingError.ERROR_GENERIC.code,
                        errorMessage = modifyResult.message
                )
            }
            is RequestResult.Success -> UpdateParkingResult.Success(warningTimeAdjusted = false)
            else -> {
                // Every other RequestResult falls back to the mapper's generic message.
                createErrorResult(
                        request = request,
                        code = ParkingError.ERROR_GENERIC.code,
                        errorMessage = parkingErrorHelper.getGenericErrorMessage()
                )
            }
        }
        if (result is UpdateParkingResult.Success) {
            // Trigger refresh of ongoing parking in order that it show correct values
            ongoingParkingRepo.refreshOngoingParkingListWithRetry()
        }
        return result
    }
}
