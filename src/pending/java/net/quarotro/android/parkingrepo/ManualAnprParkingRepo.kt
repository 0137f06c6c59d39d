package net.quarotro.android.parkingrepo

import kotlinx.coroutines.Dispatchers
import net.quarotro.android.parking.flows.common.network.models.ParkingType
import net.quarotro.android.parking.flows.common.network.models.PaymentType
import net.quarotro.android.parking.flows.common.network.models.StartParking
import net.quarotro.android.parking.note.repository.implementation.NoteRepositoryImpl
import net.quarotro.android.parkbyorderrepo.start.create.ParkByOrderCreateRepoImpl
import net.quarotro.android.parkbyorderrepo.start.purchase.byid.ParkByOrderPurchaseByIdRepoImpl
import net.quarotro.android.parkingrepo.analytics.NetworkErrorAnalytics
import net.quarotro.android.parkingrepo.analytics.RequestType
import net.quarotro.android.parkingrepo.core.ParkingCore
import net.quarotro.android.parkingrepo.core.ParkingCoreResponseHandler
import unnamed.AddressSearchResult
import unnamed.HasErrorCode
import unnamed.LegacyPaymentTracker
import unnamed.ParkingApiClient
import unnamed.ParkingResponse
import unnamed.TargetPlatformInfo
import unnamed.toLabel

/**
 * Starts manual ANPR parkings, tracks start failures for analytics and refreshes ongoing parkings
 * afterwards; the two pay-by-order repos taken here are not kept as fields.
 */
class ManualAnprParkingRepo(
    private val parkingCore: ParkingCore,
    parkingByOrderPurchaseRepo: ParkByOrderPurchaseByIdRepoImpl,
    parkingByOrderCreateRepo: ParkByOrderCreateRepoImpl,
    private val refreshHandler: RefreshOngoingParkingsHandler,
    private val errorHelper: LegacyPaymentTracker,
    private val platformHelper: TargetPlatformInfo,
    private val networkErrorAnalytics: NetworkErrorAnalytics,
    private val client: ParkingApiClient,
    private val responseHandler: ParkingCoreResponseHandler,
    private val noteRepository: NoteRepositoryImpl
) {

    /**
     * Passed as the Swish options on every start here, with the marker set to true and an empty
     * payment request reference.
     */
    private val emptyStatus = ParkingCore.SwishOptions(
        swishResultMarker = true,
        swishPaymentRequestReference = ""
    )

    suspend fun startAnprParking(
        start: Long,
        paymentType: PaymentType,
        stop: Long,
        parkingType: ParkingType,
        duration: Long,
        timeout: Long,
        parkingAreaNumber: ParkingAreaNumber,
        country: CountryIsoCode,
        carNumber: CarNumber,
        carState: StateIsoCode?,
        location: AddressSearchResult?,
        closestAddress: AddressSearchResult?,
        startParkingNote: ParkingNoteString?,
    ): ParkingResponse {
        // The last, unnamed argument is passed as null; timeout is not part of the request and is
        // only used for response tracking.
        val startParking = this.parkingCore.buildStartRequest(
            start = start,
            paymentType = paymentType,
            stop = stop,
            parkingType = parkingType,
            duration = duration,
            parkingAreaNumber = parkingAreaNumber,
            carNumber = carNumber,
            carCountry = country,
            carState = carState,
            location = location,
            closestAddress = closestAddress,
            null,
        )

        val parkingResponse = this.parkingCore.startParking(
            startParking = startParking,
            paymentType = paymentType,
            swish = emptyStatus
        )

        // Only responses carrying an error code are reported as start failures, tagged with the
        // manual ANPR flow and the requested duration.
        if (parkingResponse is HasErrorCode) {

            val startFailureCode = parkingResponse.errorCode
            val parkingLength = duration
            val parkingPaymentType = paymentType.toLabel()
            val flowType = NetworkErrorAnalytics.FlowTypeForTracking.MANUAL_ANPR

            this.networkErrorAnalytics.trackStartFailure(
                startFailureCode = startFailureCode,
                parkingLength = parkingLength,
                parkingPaymentType = parkingPaymentType,
                flowType = flowType,
            )
        }

        parkingResponse.let {
            // Every response, success or not, goes to the legacy tracker; timeout is sent as the
            // duration and stop as the start time.
            this.errorHelper.trackResponse(
                response = it,
                parkingDuration = timeout,
                timeStart = stop,
                startOrExtend = RequestType.START,
                paymentType = paymentType,
            )
        }

        // A note is saved only once the start succeeded and a note was given, keyed by stop and
        // the new parking id.
        if (parkingResponse is ParkingResponse.Success
            && startParkingNote != null
        ) {
            val orderId = parkingResponse.parking.parkingId
            this.noteRepository.updateNote(
                id = stop,
                orderId = orderId,
                note = startParkingNote,
            )

        }

        // On any non-success this is null, so the refresh reloads all orders instead of waiting
        // for one parking.
        val parkingId = (parkingResponse as? ParkingResponse.Success)?.parking?.parkingId
        this.refreshHandler.refreshOngoingParkingsData(
            orderId = parkingId
        )

        return parkingResponse
    }

    suspend fun startAnprParkingWithoutAuthorization(
        start: Long,
        parkingType: ParkingType,
        stop: Long,
        duration: Long,
        parkingAreaNumber: ParkingAreaNumber?,
        country: CountryIsoCode,
        carNumber: CarNumber,
        carState: StateIsoCode?,
        location: AddressSearchResult?,
        closestAddress: AddressSearchResult?
    ): ParkingResponse {

        // Built directly rather than through the parking core; duration fills the stop field and
        // no PDF ticket is requested.
        val startParking = StartParking(
            start = start,
            country = country,
            carNumber = carNumber,
            carState = carState,
            parkingAreaNumber = parkingAreaNumber,
            stop = duration,
            startAddressLatitude = location?.latitude,
            startAddressLongitude = location?.longitude,
            closestStartAddressLatitude = closestAddress?.latitude,
            closestStartAddressLongitude = closestAddress?.longitude,
            parkingType = parkingType,
            pdfTicketRequested = false,
        )

        // Runs on the IO dispatcher; exceptions are turned into a response by the handler instead
        // of being thrown.
        val manualAnprResponse = this.responseHandler.fetchHandlingExceptions(
            coroutineContext = Dispatchers.IO,
            block = { client.startAnprParkingWithoutAuthorizationResult(startParking) }
        )

        when (manualAnprResponse) {
            is ParkingResponse.Error -> {

                val startFailureCode = manualAnprResponse.errorCode
                val parkingLength = duration
                // No payment method exists in this flow, so the failure is labelled with
                // PaymentType.NONE.
                val parkingPaymentType = PaymentType.NONE.toLabel()
                val flowType = NetworkErrorAnalytics.FlowTypeForTracking.MANUAL_ANPR

                this.networkErrorAnalytics.trackStartFailure(
                    startFailureCode = startFailureCode,
                    parkingLength = parkingLength,
                    parkingPaymentType = parkingPaymentType,
                    flowType = flowType,
                )

                return manualAnprResponse
            }

            // Responses that are neither an error nor a success are returned untouched, with no
            // tracking and no refresh.
            !is ParkingResponse.Success -> {
                return manualAnprResponse
            }

            else -> Unit
        }

        // Reached only on success, so the refresh waits for this parking to appear.
        this.refreshHandler.refreshOngoingParkingsData(
            orderId = manualAnprResponse.parking.parkingId
        )

        return manualAnprResponse
    }
}
