/*
 * Fetches bucket parking options over HTTP and starts bucket parkings, turning each outcome into a
 * result type for the caller. getBucketOptions sorts a response into success, backend error or
 * unknown error, uses parseBackendError for error bodies, and returns network and JSON failures as
 * results of their own. startBucketParking builds a start request through the parking core and
 * adds the bucket fields. It then starts the parking, reports the response, refreshes ongoing
 * parkings and maps the response to a BucketParkingResult.
 */
package net.quarotro.android.parkingrepo.bucket

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlin.text.isNullOrBlank
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parkingrepo.RefreshOngoingParkingsHandler
import net.quarotro.android.parkingrepo.analytics.NetworkErrorAnalytics
import net.quarotro.android.parkingrepo.analytics.RequestType
import net.quarotro.android.parkingrepo.core.ParkingCore
import net.quarotro.android.parkingrepo.set.start.StartParkingRequest
import unnamed.BucketParking
import unnamed.BucketParkingApi
import unnamed.BucketDurationOptions
import unnamed.BucketParkingOptionsMapper
import unnamed.BucketParkingResult
import unnamed.CrashlyticsLogger
import unnamed.LegacyPaymentTracker
import unnamed.ParkingRequest
import unnamed.ParkingResponse
import unnamed.RequestResult
import unnamed.PackageEntryMapper
import unnamed.TaxableParkingParams
import unnamed.TimestampProvider
import unnamed.toLabel

/**
 * Every collaborator is injected as a val and the class keeps no mutable state of its own, so its
 * calls don't depend on each other's order.
 */
class BucketParkingRepoImpl(
    val parkingCore: ParkingCore,
    val errorHelper: LegacyPaymentTracker,
    val refreshHandler: RefreshOngoingParkingsHandler,
    val client: BucketParkingApi,
    val networkErrorAnalytics: NetworkErrorAnalytics,
    val errorRecorder: CrashlyticsLogger,
    val moshi: Moshi
) {

    /**
     * IOException and JsonDataException are caught and returned as results rather than thrown; any
     * other exception still propagates to the caller.
     */
    suspend fun getBucketOptions(
        durationSeconds: Long,
        parkingType: ParkingType,
        zoneNumber: Long?,
        countryCode: String
    ): RequestResult<BucketDurationOptions> {
        return try {
            val response = client.getBucketParkingOptions(
                parkingAreaId = durationSeconds,
                parkingUserId = zoneNumber,
                parkingType = parkingType.name,
                licensePlate = countryCode
            )
            val successful = response.isSuccessful
            val data = response.body()
            // The error body can only be read once
            val errorJson = response.errorBody()?.string()

            // Branches are checked in order. A success code with a body maps through
            // BucketParkingOptionsMapper, and a success code without a body is an unknown error. A
            // failure with a non-blank error body is parsed. Anything else becomes UnknownError,
            // for example a 500 whose body is empty or only spaces.
            when {
                successful && data != null -> {
                    RequestResult.Success(
                        BucketParkingOptionsMapper.map(data)
                    )
                }

                successful && data == null -> {
                    RequestResult.UnknownError(
                        IllegalStateException("No body returned despite success code.")
                    )
                }

                // parseBackendError may throw JsonDataException here; it is caught by the handler
                // below rather than escaping.
                !errorJson.isNullOrBlank() -> parseBackendError(errorJson)

                else -> {
                    RequestResult.UnknownError(
                        IllegalStateException("Server error but no error body.")
                    )
                }
            }
        } catch (networkError: IOException) {
            // Reached for failures in the call or body read. Moshi's JsonEncodingException for
            // malformed error JSON is also an IOException, so it lands here too.
            errorRecorder.logExceptionWithMessage(
                "Network failure in getBucketOptions",
                networkError
            )
            RequestResult.NetworkError(networkError)
        } catch (serverError: JsonDataException) {
            // Raised when the error body is well-formed JSON whose values don't fit the error
            // shape.
            errorRecorder.logExceptionWithMessage(
                message = "JSON exception in getBucketOptions",
                err = serverError
            )
            RequestResult.ResponseParseError(serverError)
        }
    }

    /**
     * An error body that does not match BucketOptionsBackendError can throw JsonDataException,
     * which the caller turns into ResponseParseError.
     */
    fun parseBackendError(errorJson: String): RequestResult.BackendError {
        // Try to parse it to our backend error shape
        val adapter = moshi.adapter(BucketOptionsBackendError::class.java)
        // fromJson returns null for a literal null body; every field below then falls back to an
        // empty string.
        val error = adapter.fromJson(errorJson)

        return RequestResult.BackendError(
            key = error?.key ?: "",
            message = error?.message ?: "",
            devMessage = error?.devMessage ?: "",
            type = error?.type ?: "",
        )
    }

    /**
     * The steps run in a fixed order: build and adjust the request, start, report, refresh, then
     * map. Reporting and the refresh happen for every outcome before anything is returned.
     */
    suspend fun startBucketParking(request: ParkingRequest.Bucket): BucketParkingResult {
        // The request supplies the area, the parking user and the payment type for analytics and
        // tracking.
        val timeWindow: ParkingRequest = request

        val bucketBasedUnitId: Long? = request.bucketUnitId

        val zoneParkingParameters: StartParkingRequest =
            parkingCore.buildStartRequest(
                request.billingAccountId,
                request.accountPaymentType,
                request.parkingUserId,
                request.parkingType,
                request.parkingAreaNumber,
                request.parkingAreaCountryCode,
                request.carLicenceNumber,
                request.carCountryCode,
                request.carStateCode,
                request.devicePosition,
                request.centralPinPosition,
                null
            )
        // The bucket fields are set after building, so they override what the core put in. Start
        // and end dates are replaced only when the request has them; otherwise the built values
        // stay.
        zoneParkingParameters.bucketLengthInMinutes = request.bucketLengthMinutes
        zoneParkingParameters.tariffBucketBasedUnitId = bucketBasedUnitId
        request.ticketStartTime?.let { zoneParkingParameters.startDate = it }
        request.ticketEndTime?.let { zoneParkingParameters.endDate = it }

        // Carries the no-cost flag and phone number into startParking alongside the request and
        // payment type.
        val swishOptions = ParkingCore.SwishOptions(request.noCostParking, request.phoneNumber)

        //region start parking
        val parkingResponse =
            parkingCore.startParking(zoneParkingParameters, request.accountPaymentType, swishOptions)
        //endregion

        if (parkingResponse is TimestampProvider) {
            // Only responses that carry an error code are reported as start failures, together
            // with the request's area number.
            networkErrorAnalytics.trackStartFailure(
                errorCode = parkingResponse.getTimestamp(),
                areaCode = timeWindow.parkingAreaNumber,
                paymentMethod = timeWindow.accountPaymentType.toLabel(),
                flowType = NetworkErrorAnalytics.FlowTypeForTracking.BUCKET,
            )
        }

        // Every response is handed to the tracker, whatever its type; it reports the failures with
        // the request's area and parking user.
        errorHelper.trackResponse(
            response = parkingResponse,
            areaId = timeWindow.parkingAreaId,
            parkingUserId = timeWindow.parkingUserId,
            requestType = RequestType.START,
            paymentType = timeWindow.accountPaymentType,
        )

        // The refresh runs for every response. A parking id is passed only for Success; any other
        // response passes null.
        refreshHandler.refreshOngoingParkingsData((parkingResponse as? ParkingResponse.Success)?.parking?.parkingId)

        return when (parkingResponse) {
            is ParkingResponse.AuthNeeded -> {
                BucketParkingResult.AuthNeeded(
                    url = parkingResponse.url,
                    paymentProcessRef = parkingResponse.paymentProcessRef
                )
            }

            is ParkingResponse.Error -> BucketParkingResult.Error(
                params = parkingResponse.params?.let {
                    // Taxable-time params are copied field by field; null params give null here.
                    TaxableParkingParams(
                        changeProductPackageId = it.changeProductPackageId,
                        startOfTaxableTime = it.startOfTaxableTime,
                        endOfTaxableTime = it.endOfTaxableTime,
                        previousParkingEndDate = it.previousParkingEndDate,
                        preventMinutes = it.preventMinutes
                    )
                },
                code = parkingResponse.code,
                message = parkingResponse.message
            )

            is ParkingResponse.LocalParker -> BucketParkingResult.LocalParker(
                packageEntry = PackageEntryMapper.toPackageEntry(parkingResponse)
            )

            is ParkingResponse.Success ->
                BucketParkingResult.Success(
                    parking = parkingResponse.parking.run {
                        // isFirstParking holds only when totalParkings is exactly 1, so 0 or 2
                        // give false. A null carpool gives carpoolEnabled false.
                        // carpoolCompanyName is kept only when carpool exists and is enabled, and
                        // is null otherwise.
                        BucketParking(
                            parkingUserId = parkingUserId,
                            parkingId = parkingId,
                            parkingAreaCountryCode = parkingAreaCountryCode,
                            startDate = startDate,
                            endDate = endDate,
                            price = price,
                            currency = currency,
                            parkingType = parkingType,
                            isFirstParking = totalParkings == 1,
                            areaId = areaId,
                            areaName = areaName,
                            areaNumber = areaNumber,
                            operatorName = operatorName,
                            parkingAreaPopUpMessage = parkingAreaPopUpMessage,
                            carpoolEnabled = carpool?.carpoolEnabled == true,
                            carpoolCompanyName = carpool?.takeIf { it.carpoolEnabled }?.carpoolCompanyName
                        )
                    },
                    timeWarningAdjusted = parkingResponse.warningTimeAdjusted
                )
        }
    }
}
