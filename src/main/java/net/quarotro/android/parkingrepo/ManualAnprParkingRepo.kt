/*
 * Starts manual ANPR parkings in two ways: an authorized start that builds its request through
 * ParkingCore, and a start without authorization that builds StartParking itself and calls the API
 * client directly. Both report failed starts to NetworkErrorAnalytics with the MANUAL_ANPR flow
 * type and return the ParkingResponse they got unchanged. After a start,
 * RefreshOngoingParkingsHandler is called with the new parking id so it can wait for that parking
 * to appear. The authorized start also passes every response to the payment tracker and can save a
 * note against the new parking.
 */
package net.quarotro.android.parkingrepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.common.network.models.PaymentType
import net.quarotro.android.parking.flows.common.network.models.StartParking
import net.quarotro.android.parking.note.repository.implementation.NoteRepositoryImpl
import net.quarotro.android.parkbyorderrepo.start.purchase.byid.ParkByOrderPurchaseByIdRepoImpl
import net.quarotro.android.parkingrepo.analytics.NetworkErrorAnalytics
import net.quarotro.android.parkingrepo.analytics.RequestType
import net.quarotro.android.parkingrepo.core.ParkingCore
import net.quarotro.android.parkingrepo.core.ParkingCoreResponseHandler
import unnamed.AddressSearchResult
import unnamed.TimestampProvider
import unnamed.LegacyPaymentTracker
import unnamed.ParkingApiClient
import unnamed.ParkingResponse
import unnamed.ParkingResponseMappers
import unnamed.TargetPlatformInfo
import unnamed.toLabel

class ManualAnprParkingRepo(
    private val parkingCore: ParkingCore,
    parkingByOrderPurchaseRepo: ParkByOrderPurchaseByIdRepoImpl,
    parkingByOrderCreateRepo: Any?,
    private val refreshHandler: RefreshOngoingParkingsHandler,
    private val errorHelper: LegacyPaymentTracker,
    private val platformHelper: TargetPlatformInfo,
    private val networkErrorAnalytics: NetworkErrorAnalytics,
    private val client: ParkingApiClient,
    private val responseHandler: ParkingCoreResponseHandler,
    private val noteRepository: NoteRepositoryImpl
) {

    /**
     * Fixed Swish options shared by every authorized start, with noCostParking set to true.
     */
    private val emptyStatus = ParkingCore.SwishOptions(
        noCostParking = true,
        phoneNumber = ""
    )

    suspend fun startAnprParking(
        billingAccount: Long,
        paymentType: PaymentType,
        userId: Long,
        parkingType: ParkingType,
        areaId: Long,
        parkingAreaId: Long,
        countryCode: String,
        carCountryCode: String,
        licensePlate: String,
        carRegionCode: String?,
        startDateTime: AddressSearchResult?,
        endDateTime: AddressSearchResult?,
        parkingNote: String?,
    ): ParkingResponse {
        // areaId is sent as the parking area number, while parkingAreaId is used only for response
        // tracking below. startDateTime becomes the location and endDateTime the pointer location,
        // and no spot number is sent.
        val startParking = this.parkingCore.buildStartRequest(
            billingAccountId = billingAccount,
            accountPaymentType = paymentType,
            parkingUserId = userId,
            parkingType = parkingType,
            parkingAreaNumber = areaId,
            parkingAreaCountryCode = countryCode,
            carLicenseNumber = licensePlate,
            carCountryCode = carCountryCode,
            carStateCode = carRegionCode,
            location = startDateTime,
            pointerLocation = endDateTime,
            parkingSpotNumber = null,
        )

        val parkingResponse = this.parkingCore.startParking(
            request = startParking,
            type = paymentType,
            swishOptions = emptyStatus
        )

        // A failure is reported here only when the response implements TimestampProvider, and its
        // timestamp is sent as the error code.
        if (parkingResponse is TimestampProvider) {

            val startFailureCode = parkingResponse.getTimestamp()
            // parkingLength holds the area number areaId, which is reported as areaCode.
            val parkingLength = areaId
            val parkingPaymentType = paymentType.toLabel()
            val flowType = NetworkErrorAnalytics.FlowTypeForTracking.MANUAL_ANPR

            this.networkErrorAnalytics.trackStartFailure(
                errorCode = startFailureCode,
                areaCode = parkingLength,
                paymentMethod = parkingPaymentType,
                flowType = flowType,
            )
        }

        parkingResponse.let {
            // Runs for every response, success or failure, and tags it as a START request.
            this.errorHelper.trackResponse(
                response = it,
                areaId = parkingAreaId,
                parkingUserId = userId,
                requestType = RequestType.START,
                paymentType = paymentType,
            )
        }

        // The note is saved only after a successful start with a non-null note, before the
        // refresh, using userId as proposalId and the new parking id as movementId.
        if (parkingResponse is ParkingResponse.Success
            && parkingNote != null
        ) {
            val orderId = parkingResponse.parking.parkingId
            this.noteRepository.updateNote(
                proposalId = userId,
                movementId = orderId,
                note = parkingNote,
            )

        }

        // Any non-Success response gives a null id, so the handler refreshes all orders instead of
        // waiting for one parking; with a Success carrying id 42, it waits until parking 42
        // appears. The handler's result is ignored.
        val parkingId = (parkingResponse as? ParkingResponse.Success)?.parking?.parkingId
        this.refreshHandler.refreshOngoingParkingsData(
            orderId = parkingId
        )

        return parkingResponse
    }

    /**
     * Needs no billing account or payment type; failures are reported with the NONE payment type.
     */
    suspend fun startAnprParkingWithoutAuthorization(
        parkingUserId: Long,
        parkingType: ParkingType,
        areaId: Long,
        areaNumber: Long,
        countryCode: String?,
        carCountryCode: String,
        licensePlate: String,
        carRegionCode: String?,
        startDateTime: AddressSearchResult?,
        endDateTime: AddressSearchResult?
    ): ParkingResponse {

        // Coordinates come from startDateTime as the location and endDateTime as the pointer, so a
        // null input leaves that pair null.
        val startParking = StartParking(
            parkingUserId = parkingUserId,
            carCountryCode = carCountryCode,
            carLicenseNumber = licensePlate,
            carStateCode = carRegionCode,
            parkingAreaCountryCode = countryCode,
            parkingAreaNumber = areaNumber,
            latitude = startDateTime?.latitude,
            longitude = startDateTime?.longitude,
            pointerLatitude = endDateTime?.latitude,
            pointerLongitude = endDateTime?.longitude,
            parkingType = parkingType,
        )

        // The client call runs on Dispatchers.IO, and fetchHandlingExceptions turns the body into
        // a ParkingResponse with bodyToParkingResponse.
        val manualAnprResponse = this.responseHandler.fetchHandlingExceptions(
            ParkingResponseMappers.bodyToParkingResponse
        ) { withContext(Dispatchers.IO) { client.startAnprParkingWithoutAuthorizationResult(startParking) } }

        // An Error is tracked with areaNumber and returned without a refresh; any other
        // non-Success is returned without tracking or refresh, so only a Success gets past this
        // check.
        when (manualAnprResponse) {
            is ParkingResponse.Error -> {

                val startFailureCode = manualAnprResponse.code
                val parkingLength = areaNumber
                val parkingPaymentType = PaymentType.NONE.toLabel()
                val flowType = NetworkErrorAnalytics.FlowTypeForTracking.MANUAL_ANPR

                this.networkErrorAnalytics.trackStartFailure(
                    errorCode = startFailureCode,
                    areaCode = parkingLength,
                    paymentMethod = parkingPaymentType,
                    flowType = flowType,
                )

                return manualAnprResponse
            }

            !is ParkingResponse.Success -> {
                return manualAnprResponse
            }

            else -> Unit
        }

        // manualAnprResponse is smart-cast to Success here, since every other case has already
        // returned.
        this.refreshHandler.refreshOngoingParkingsData(
            orderId = manualAnprResponse.parking.parkingId
        )

        return manualAnprResponse
    }
}
