/*
 * Starts a parking by sending each ParkingRequest subtype to its own repo and returns the
 * StartParkingResult that repo gives. The result and the request are then passed to
 * lastUsedPaymentMethodHandler before the result is returned, so that step runs for every repo
 * answer. An IOException from either step is logged and becomes an Error result built only from
 * fixed parts: the generic code, the generic message, and a title chosen by whether the request is
 * charging. Any other exception is not caught here and reaches the caller.
 */
package net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers

import java.io.IOException
import net.quarotro.android.parking.flows.common.network.models.ParkingError
import net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.repo.bucket.BucketParkingHandlerRepo
import net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.repo.order.OrderByContentParkingHandlerRepoImpl
import net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.repo.order.OrderByIdParkingHandlerRepoImpl
import net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.repo.set.SetParkingHandlerRepo
import unnamed.CrashlyticsLogger
import unnamed.LastUsedPaymentMethodHandler
import unnamed.ParkingRequest
import unnamed.ParkingErrorMessageMapper
import unnamed.ResourceStringFormatter
import unnamed.WheelErrorTitles.wheelStartErrorTitle

internal class StartParkingHandlerImpl(
    val startParkingErrorHelper: ParkingErrorMessageMapper,
    val errorRecorder: CrashlyticsLogger,
    val setParkingRepo: SetParkingHandlerRepo,
    val bucketParkingRepo: BucketParkingHandlerRepo,
    val orderByIdParkingRepo: OrderByIdParkingHandlerRepoImpl,
    val orderByContentParkingHandlerRepo: OrderByContentParkingHandlerRepoImpl,
    val resources: ResourceStringFormatter,
    val lastUsedPaymentMethodHandler: LastUsedPaymentMethodHandler,
) {
    /**
     * The `when` has no else branch, so it covers every ParkingRequest subtype; a new subtype will
     * not compile until it is routed to a repo here.
     */
    suspend fun handleStart(request: ParkingRequest) : StartParkingResult {
        return try {
            val result = when (request) {
                is ParkingRequest.Set -> setParkingRepo.startParking(request)
                is ParkingRequest.Bucket -> bucketParkingRepo.startParking(request)
                is ParkingRequest.EmptyBucket -> orderByIdParkingRepo.startParking(request)
                is ParkingRequest.ParkByOrderByContent -> orderByContentParkingHandlerRepo.startParking(request)
            }
            // This runs for each result, Error results from a repo included. Because it sits
            // inside the try, an IOException thrown here also turns into the generic Error result.
            lastUsedPaymentMethodHandler.update(result, request)
            result
        } catch (e: IOException) {
            // I/O failures are recorded and reported as a generic error result
            errorRecorder.logExceptionWithMessage("start parking failed", e)
            // The code and message come from fixed generic values, not from the exception, so
            // every I/O failure looks the same to the user.
            val code = ParkingError.ERROR_GENERIC.code
            val message = startParkingErrorHelper.getGenericErrorMessage()
            // The title is the only part that varies, and it depends only on isCharging. For
            // example, a charging request gets the charging start-error title.
            val title = resources.wheelStartErrorTitle(request.isCharging)
            StartParkingResult.Error(title, message, code)
        }
    }
}
