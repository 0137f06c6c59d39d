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
import unnamed.BucketParkingOptionsMapper
import unnamed.BucketParkingResult
import unnamed.CrashlyticsLogger
import unnamed.LegacyPaymentTracker
import unnamed.ParkingRequest
import unnamed.ParkingResponse
import unnamed.RequestResult
import unnamed.TimeWindow
import unnamed.TimestampProvider
import unnamed.toLabel
import unnamed.toPackageEntry

class BucketParkingRepoImpl(
    val parkingCore: ParkingCore,
    val errorHelper: LegacyPaymentTracker,
    val refreshHandler: RefreshOngoingParkingsHandler,
    val client: BucketParkingApi,
    val networkErrorAnalytics: NetworkErrorAnalytics,
    val errorRecorder: CrashlyticsLogger,
    val moshi: Moshi
) {

    suspend fun getBucketOptions(
        durationSeconds: Long,
        parkingType: ParkingType,
        zoneNumber: Long?,
        countryCode: String
    ): RequestResult<*> {
        return try {
            val response = client.getBucketParkingOptions(
                durationSeconds = durationSeconds,
                zoneNumber = zoneNumber,
                parkingType = parkingType.name,
                countryCode = countryCode
            )
            val successful = response.isSuccessful
            val data = response.body()
            // The error body can only be read once
            val errorJson = response.errorBody()?.string()

            // Branch order matters: a success code without a body is an unknown error, and an
            // error body is parsed only when the call was unsuccessful or gave no body.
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

                // A blank or absent error body falls through to the generic server-error result
                // instead of being parsed.
                !errorJson.isNullOrBlank() -> parseBackendError(errorJson)

                else -> {
                    RequestResult.UnknownError(
                        IllegalStateException("Server error but no error body.")
                    )
                }
            }
        } catch (networkError: IOException) {
            errorRecorder.logExceptionWithMessage(
                "Network failure in getBucketOptions",
                networkError
            )
            RequestResult.NetworkError(networkError)
        } catch (serverError: JsonDataException) {
            errorRecorder.logExceptionWithMessage(
                message = "JSON exception in getBucketOptions",
                exception = serverError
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
        // fromJson may return null, for example for a literal "null" body; every field then falls
        // back to an empty string.
        val error = adapter.fromJson(errorJson)

        return RequestResult.BackendError(
            key = error?.key ?: "",
            message = error?.message ?: "",
            devMessage = error?.devMessage ?: "",
            type = error?.type ?: "",
        )
    }

    suspend fun startBucketParking(request: ParkingRequest.Bucket): BucketParkingResult {
        // The request is used as a TimeWindow to supply timing, amount and payment type for
        // analytics and tracking.
        val timeWindow: TimeWindow = request

        val bucketBasedUnitId: String = request.bucketTariffBasedUnitId

        val zoneParkingParameters: StartParkingRequest =
            parkingCore.buildStartRequest(
                request.requestId,
                request.paymentType,
                request.zoneNumber,
                request.parkingType,
                request.plateNumbers,
                request.area,
                request.areaId,
                request.newVehicle,
                request.pushEnabled,
                request.carpoolEnabled,
                request.privacyNumber,
                null
            )
        // Bucket-specific fields are set after the shared request is built, because
        // buildStartRequest does not take them.
        zoneParkingParameters.bucketLengthInMinutes = request.bucketLengthInMinutes
        zoneParkingParameters.tariffBucketBasedUnitId = bucketBasedUnitId
        // Dates are copied only when present, so a null date leaves the value set by
        // buildStartRequest unchanged.
        request.startDate?.let { zoneParkingParameters.startDate = it.toLong() }
        request.endDate?.let { zoneParkingParameters.endDate = it.toLong() }

        val swishOptions = ParkingCore.SwishOptions(request.swishTcAgreed, request.swishCallbackUrlAndroid)

        //region start parking
        val parkingResponse =
            parkingCore.startParking(zoneParkingParameters, request.paymentType, swishOptions)
        //endregion

        if (parkingResponse is TimestampProvider) {
            // Only responses that carry a server timestamp are reported as start failures,
            // together with the request's start time.
            networkErrorAnalytics.trackStartFailure(
                responseTimestamp = parkingResponse.value,
                requestTimestamp = timeWindow.startMillis,
                paymentType = timeWindow.paymentType.toLabel(),
                flowType = NetworkErrorAnalytics.FlowTypeForTracking.BUCKET,
            )
        }

        // Every response is tracked, whatever its type; the window's end time is passed as the
        // payment authorisation date.
        errorHelper.trackResponse(
            response = parkingResponse,
            authPaymentDateInInt = timeWindow.endMillis,
            authPaymentAmount = timeWindow.amount,
            requestType = RequestType.START,
            paymentType = timeWindow.paymentType,
        )

        // Refresh runs for every response; the parking id is passed only on success and is null
        // otherwise.
        refreshHandler.refreshOngoingParkingsData((parkingResponse as? ParkingResponse.Success)?.parking?.id)

        return when (parkingResponse) {
            is ParkingResponse.AuthNeeded -> {
                BucketParkingResult.AuthNeeded(
                    url = parkingResponse.url,
                    paymentProcessRef = parkingResponse.paymentProcessRef
                )
            }

            is ParkingResponse.Error -> BucketParkingResult.Error(
                params = parkingResponse.params?.let {
                    BucketParkingResult.Error.ErrorParams(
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
                packageEntry = parkingResponse.toPackageEntry()
            )

            is ParkingResponse.Success ->
                BucketParkingResult.Success(
                    parking = parkingResponse.parking.run {
                        BucketParking(
                            parkingUserId = parkingUserId,
                            parkingId = id,
                            parkingAreaCountryCode = parkingAreaCountryCode,
                            startDate = startDate,
                            endDate = endDate,
                            price = price,
                            currency = currency,
                            parkingType = parkingType,
                            isFirstParking = firstParkingFlag == 1,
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
