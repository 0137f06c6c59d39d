/*
 * Starts a normal (set) parking for a ParkingRequest.Set and turns the repository's PaymentResult
 * into a StartParkingResult for the start-parking flow. startParking passes the request fields to
 * StartNormalParkingRepo. Then, only on success, it stores the request's parking note against the
 * new parking id. After that it records analytics for success or error, and finally maps each of
 * the four PaymentResult cases to its StartParkingResult counterpart. No state is kept between
 * calls; every collaborator comes in through the constructor.
 */
package net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.repo.set

import net.quarotro.android.parking.flows.common.network.models.ParkingError
import net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.StartParkingResult
import net.quarotro.android.parking.note.repository.implementation.NoteRepositoryImpl
import net.quarotro.android.parkingrepo.set.start.StartNormalParkingRepo
import unnamed.AnalyticsRecorderHolder
import unnamed.ParkingDetails
import unnamed.ParkingErrorMessageMapper
import unnamed.ParkingRequest
import unnamed.PaymentResult
import unnamed.ResourceStringFormatter
import unnamed.logRequestError
import unnamed.mapParkingResult
import unnamed.toStartParkingResult
import unnamed.WheelErrorTitles.wheelStartErrorTitle

internal class SetParkingHandlerRepo(
  private val setParkingRepo: StartNormalParkingRepo,
  private val tracker: AnalyticsRecorderHolder,
  private val resources: ResourceStringFormatter,
  private val startParkingErrorHelper: ParkingErrorMessageMapper,
  private val noteRepository: NoteRepositoryImpl,
) {
  /**
   * Suspends for the repository call. The note write, the analytics and the mapping all run after
   * it in that fixed order, so a start that does not succeed never writes a note.
   */
  suspend fun startParking(request: ParkingRequest.Set): StartParkingResult {
    // Start-time correction is always requested here. The parker is identified by the phone
    // number, while accountParkingUserId is passed as a separate field.
    val result = setParkingRepo.startNormalParking(
      parkerId = request.phoneNumber,
      billingAccountId = request.billingAccountId,
      accountParkingUserId = request.accountParkingUserId,
      accountPaymentType = request.accountPaymentType,
      noCost = request.noCostParking,
      licensePlate = request.carLicenseNumber,
      carCountryCode = request.carCountryCode,
      carStateCode = request.carStateCode,
      parkingType = request.parkingType,
      areaId = request.parkingAreaId,
      areaNumber = request.parkingAreaNumber,
      parkingSpotNumber = request.parkingSpotNumber,
      areaCountryCode = request.parkingAreaCountryCode,
      endTime = request.endTime,
      evsePlugId = request.evcPlugId,
      deviceLocation = request.deviceLocation,
      pinLocation = request.pinLocation,
      startTimecorrectionEnabled = true,
    )

    if (result is PaymentResult.Success) {
      // A null note skips the write. The note is keyed by request.parkingUserId and the parking id
      // the backend just returned, which is why it can only be written after success.
      request.parkingNote?.let { note ->
        noteRepository.updateNote(request.parkingUserId, result.parking.parkingId, note)
      }
    }

    val analyticsRecorder = tracker.analyticsRecorder
    // Only Success and Error produce analytics here; AuthNeeded and LocalParker are left
    // untracked. The error code is narrowed to Int for logging.
    when (result) {
      is PaymentResult.Success -> analyticsRecorder.mapParkingResult(
        ParkingDetails(result.parking), request,
      )

      is PaymentResult.Error -> analyticsRecorder.logRequestError(
        result.message,
        result.code.toInt(),
        request,
      )

      is PaymentResult.AuthNeeded, is PaymentResult.LocalParker -> {}
    }

    val isCharging = request.isCharging
    return when (result) {
      is PaymentResult.LocalParker -> {
        result.case.toStartParkingResult()
      }

      is PaymentResult.Error -> {
        // The title depends only on whether the request was for charging. The message is chosen
        // from the error code, plus extra details when the backend sent params; otherwise params
        // stays null.
        StartParkingResult.Error(
          title = resources.wheelStartErrorTitle(isCharging),
          message = startParkingErrorHelper.getErrorMessage(
            error = ParkingError.fromCode(result.code),
            params = result.params?.run {
              ParkingErrorMessageMapper.Params(
                changeProductPackageId = changeProductPackageId,
                startOfTaxableTime = startOfTaxableTime,
                endOfTaxableTime = endOfTaxableTime,
                previousParkingEndDate = previousParkingEndDate,
                preventMinutes = preventMinutes,
              )
            },
          ),
          code = result.code,
        )
      }

      is PaymentResult.AuthNeeded -> {
        // Passes the redirect URL and the payment reference through, so the caller can carry on
        // with payment authentication.
        StartParkingResult.AuthNeeded(
          redirectUrl = result.url,
          paymentProcessRef = result.paymentProcessRef,
        )
      }

      is PaymentResult.Success -> {
        StartParkingResult.Success(
          parkingUserId = result.parking.parkingUserId,
          parkingId = result.parking.parkingId,
          warningTimeAdjusted = result.warningTimeAdjusted,
        )
      }
    }
  }
}
