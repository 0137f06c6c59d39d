package net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.repo.bucket

import net.quarotro.android.parking.flows.common.network.models.ParkingError
import net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.StartParkingResult
import net.quarotro.android.parking.note.repository.implementation.NoteRepositoryImpl
import net.quarotro.android.parkingrepo.bucket.BucketParkingRepoImpl
import unnamed.AnalyticsHolder
import unnamed.BucketParkingResponse
import unnamed.ParkingRequest
import unnamed.ParkingErrorMessageMapper
import unnamed.ResourceStringFormatter
import unnamed.failure
import unnamed.mapParkingResult
import unnamed.wheelStartErrorTitle

class BucketParkingHandlerRepo(
    private val bucketParkingRepo: BucketParkingRepoImpl,
    private val resources: ResourceStringFormatter,
    private val startParkingErrorHelper: ParkingErrorMessageMapper,
    private val tracker: AnalyticsHolder,
    private val noteRepository: NoteRepositoryImpl) {


    /**
     * Starts a bucket parking, saves its note on success, records analytics, then maps the
     * response to a StartParkingResult.
     */
    suspend fun startParking(request: ParkingRequest.Bucket): StartParkingResult {
        val result = bucketParkingRepo.startBucketParking(request)

        // The note is written only after a successful start, because it needs the parkingId the
        // server assigned. With no note, no note call is made.
        if(result is BucketParkingResponse.Success && request.parkingNote != null){
            noteRepository.updateNote(request.parkingUserId, result.bucketParking.parkingId, request.parkingNote)
        }

        // Analytics are recorded for every outcome, before the result is mapped, so failures are
        // tracked too.
        mapParkingResult(tracker.analyticsRecorder, result, request)

        return when (result) {
            is BucketParkingResponse.Failure -> failure(result.throwable)
            is BucketParkingResponse.ApiError -> result.let {
                // The API already supplied title and message, so they are passed through
                // unchanged.
                StartParkingResult.ErrorWithMessage(
                    errorTitle = it.errorTitle,
                    errorMessage = it.errorMessage
                )
            }
            is BucketParkingResponse.Error -> StartParkingResult.FailureWithErrorCode(
                errorTitle = resources.wheelStartErrorTitle(false),
                errorMessage = startParkingErrorHelper.getErrorMessage(
                    ParkingError.fromCode(result.code),
                    result.extras?.let {
                        // Extras are optional. Without them the mapper gets null params and must
                        // word the message from the error code alone.
                        ParkingErrorMessageMapper.ErrorParams(
                            it.changeProductPackageId,
                            it.startOfTaxableTime,
                            it.endOfTaxableTime,
                            it.previousParkingEndDate,
                            it.preventMinutes
                        )
                    }
                ),
                errorCode = result.code
            )
            is BucketParkingResponse.Success -> result.let {
                // The extended flag comes from the response, so the UI can tell an extended
                // parking from a new one.
                StartParkingResult.Success(
                    it.bucketParking.parkingUserId,
                    it.bucketParking.parkingId,
                    it.extended
                )
            }
        }
    }
}
