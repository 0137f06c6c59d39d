/*
 * Starts a bucket parking through the bucket repository and turns the repository's result into a
 * StartParkingResult for the start-parking flow. Within startParking the steps run in a fixed
 * order: the start call, then saving the note, then analytics, then mapping the result. The note
 * and analytics steps need the parking created by the start call. The class holds no state of its
 * own beyond its injected collaborators.
 */
package net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.repo.bucket

import net.quarotro.android.parking.flows.common.network.models.ParkingError
import net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.StartParkingResult
import net.quarotro.android.parking.note.repository.implementation.NoteRepositoryImpl
import net.quarotro.android.parkingrepo.bucket.BucketParkingRepoImpl
import unnamed.AnalyticsHolder
import unnamed.BucketParkingResult
import unnamed.ParkingDetails
import unnamed.ParkingRequest
import unnamed.ParkingErrorMessageMapper
import unnamed.ResourceStringFormatter
import unnamed.WheelErrorTitles.wheelStartErrorTitle
import unnamed.logRequestError
import unnamed.mapParkingResult
import unnamed.toStartParkingResult

class BucketParkingHandlerRepo(
    private val bucketParkingRepo: BucketParkingRepoImpl,
    private val resources: ResourceStringFormatter,
    private val startParkingErrorHelper: ParkingErrorMessageMapper,
    private val tracker: AnalyticsHolder,
    private val noteRepository: NoteRepositoryImpl) {


    suspend fun startParking(request: ParkingRequest.Bucket): StartParkingResult {
        val result = bucketParkingRepo.startBucketParking(request)

        // The note is saved only when the start succeeded and the request carries a note. It is
        // stored under the parking id from the response, so this step cannot run before the start
        // call.
        if(result is BucketParkingResult.Success && request.parkingNote != null){
            noteRepository.updateNote(request.parkingUserId, result.parking.parkingId, request.parkingNote)
        }

        // Analytics are recorded before the result is mapped, so failures are tracked too; a
        // payment step or a local-parker choice is not an outcome yet and records nothing.
        when (result) {
            is BucketParkingResult.Success -> tracker.analyticsRecorder.mapParkingResult(ParkingDetails(result.parking), request)
            is BucketParkingResult.Error -> tracker.analyticsRecorder.logRequestError(result.message, result.code.toInt(), request)
            is BucketParkingResult.AuthNeeded, is BucketParkingResult.LocalParker -> {}
        }

        // Each outcome maps to its own StartParkingResult. LocalParker is converted by its package
        // entry. AuthNeeded passes on the redirect URL and payment reference so the caller can
        // continue the payment. Error gets the start-error title with false as its argument. Its
        // message is looked up from the error code, and so is its code.
        return when (result) {
            is BucketParkingResult.LocalParker -> result.packageEntry.toStartParkingResult()
            is BucketParkingResult.AuthNeeded -> StartParkingResult.AuthNeeded(
                redirectUrl = result.url,
                paymentProcessRef = result.paymentProcessRef
            )
            is BucketParkingResult.Error -> StartParkingResult.Error(
                title = resources.wheelStartErrorTitle(false),
                message = startParkingErrorHelper.getErrorMessage(
                    ParkingError.fromCode(result.code),
                    result.params?.let {
                        // The error params are passed by position, so this argument order must
                        // match the Params constructor. If the result has no params, null is
                        // passed to the mapper instead.
                        ParkingErrorMessageMapper.Params(
                            it.changeProductPackageId,
                            it.startOfTaxableTime,
                            it.endOfTaxableTime,
                            it.previousParkingEndDate,
                            it.preventMinutes
                        )
                    }
                ),
                code = result.code
            )
            is BucketParkingResult.Success -> result.let {
                // The time-adjusted flag comes from the response, so the UI can warn that the
                // start time was adjusted.
                StartParkingResult.Success(
                    it.parking.parkingUserId,
                    it.parking.parkingId,
                    it.timeWarningAdjusted
                )
            }
        }
    }
}
