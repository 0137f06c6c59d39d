/*
 * Starts a ticket takeover parking session from a scanned QR code and publishes its progress as a
 * ParkingState flow. startParkingWithQrCode first marks the state as loading. Then, in the shared
 * scope and on the IO dispatcher, it reads the parking area, may build a payment payload from the
 * payment handler's current state, and sends the start request through the repository. The
 * response, or any thrown exception, is folded back into the same state flow. The confirm button
 * returns to enabled whenever the request ends without being cancelled, and a successful start
 * also records analytics.
 */
package net.quarotro.android.parking.flows.tickettakeover.common.handlers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import net.quarotro.android.extensions.SerialJobContainer
import net.quarotro.android.payments.core.PaymentMethodName
import net.quarotro.android.tickettakeoverrepo.model.PaymentMethodDetails
import net.quarotro.android.tickettakeoverrepo.model.PaymentMethodInfo
import net.quarotro.android.tickettakeoverrepo.model.PaymentPayload
import net.quarotro.android.tickettakeoverrepo.model.StartTicketTakeOverParkingRequest
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.BaseFeatureFlag
import kotlinx.coroutines.CoroutineScope
import unnamed.CrashlyticsLogger
import unnamed.ManualAnprState
import unnamed.ParkingAreaProvider
import unnamed.ParkingNoteTracker2
import unnamed.PaymentHandler
import unnamed.SingleEvent
import unnamed.StartParkingEvent
import unnamed.TicketTakeoverApi

class ParkingStateHandlerImpl(
    private val parkingAreaManager: ParkingAreaProvider,
    private val errorRecorder: CrashlyticsLogger,
    private val repository: TicketTakeoverApi,
    private val ticketTakeoverAnalytics: ParkingNoteTracker2,
    private val sharedViewModelScope: CoroutineScope,
    private val paymentHandler: PaymentHandler,
    private val offstreetFlagProvider: ManualAnprState,
    private val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * Holds the screen's state; every update copies the previous state, so fields not named in a
     * step keep their values.
     */
    private val mutableState = MutableStateFlow(ParkingState())
    val state: StateFlow<ParkingState> = mutableState
    /**
     * Holds the running start job; each call launches through relaunchIn on this container rather
     * than directly in the scope.
     */
    private val serialJobContainer = SerialJobContainer()

    /** The start's analytics (the scan button's tap is tracked through its recorder). */
    val analytics: ParkingNoteTracker2 get() = ticketTakeoverAnalytics

    fun startParkingWithQrCode(qrCode: String) {
        // Set before the job is launched, so the button shows loading at once, before any IO work
        // has begun.
        mutableState.update { state ->
            state.copy(
                confirmButtonState = ParkingState.ConfirmButtonState.LOADING,
                statusMessage = ParkingState.StatusMessage.Loading,
            )
        }

        serialJobContainer.relaunchIn(sharedViewModelScope) {
            try {
            // Everything below runs on ioDispatcher, including the area lookup, the network call
            // and the state updates; MutableStateFlow.update may be called from any thread.
            withContext(ioDispatcher) {
                val parkingArea = parkingAreaManager.getParkingArea()

                // A payment payload is only considered when both offstreet payment flags are on;
                // with either flag off the chain yields null and the request carries no payload.
                if (!offstreetFlagProvider.configBehavior.hasFlag(BaseFeatureFlag.OffstreetTicketTakeoverPaymentMethodSelectorEnabled) ||
                    !offstreetFlagProvider.configBehavior.hasFlag(BaseFeatureFlag.OffstreetTicketTakeoverSendPaymentDataEnabled)
                ) {
                    null
                } else {
                    // Reads the payment handler's state as it is at this moment, so later changes
                    // do not affect a request already in flight.
                    paymentHandler.state.value
                }.let { innerPaymentState ->
                    innerPaymentState?.let {
                        val pmZoneGroupId = parkingArea.pmZoneGroupId
                        val pid = it.paymentProfileDeviceId
                        val paymentProfileId = it.paymentData.paymentProfile?.paymentProfileId
                        val paymentMethod = it.paymentData.paymentDevice?.paymentMethod
                        // Example: GOOGLE_PAY_RECURRING maps to "GooglePay" and
                        // CREDIT_CARD_CYBERSOURCE maps to "PaymentProfile"; any other method, or
                        // no payment device, gives null and so no payload.
                        val paymentMethodDetailsType = when (paymentMethod) {
                            PaymentMethodName.GOOGLE_PAY, PaymentMethodName.GOOGLE_PAY_RECURRING ->
                                PaymentMethodDetailsType.GOOGLE_PAY.value
                            PaymentMethodName.CREDIT_CARD_ADYEN,
                            PaymentMethodName.CREDIT_CARD_CYBERSOURCE -> PaymentMethodDetailsType.PAYMENT_PROFILE.value
                            else -> null
                        }

                        // All three identifiers are required; if any one is missing, the whole
                        // payload is dropped instead of being sent partly filled.
                        if (pid == null || paymentProfileId == null || paymentMethodDetailsType == null) {
                            null
                        } else {
                            PaymentPayload(
                                paymentMethodDetails = PaymentMethodDetails(
                                    type = paymentMethodDetailsType,
                                    cardType = it.paymentData.paymentDevice?.paymentType
                                ),
                                paymentMethodInfo = PaymentMethodInfo(
                                    pmZoneGroupId = pmZoneGroupId,
                                    paymentProfileId = paymentProfileId,
                                    paymentProfileDeviceId = pid
                                )
                            )
                        }
                    }
                }.let {
                    // Here it is either the payload or null, and the area number is sent as a
                    // string.
                    val requestBody = StartTicketTakeOverParkingRequest(
                        areaNumber = parkingArea.areaNumber.toString(),
                        ticket = qrCode,
                        paymentPayload = it
                    )
                    val response = repository.startTicketTakeover(requestBody)
                    // Only the HTTP status picks the branch, so a successful response with an
                    // empty body still counts as a started parking.
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        val garageDoorInfo = responseBody?.garageDoorInfo
                        val parkingSession = responseBody?.parking
                        // Missing fields fall back to 0L or an empty string; a body without
                        // parking data reports parkingId 0.
                        val parkingId = parkingSession?.parkingId ?: 0L
                        // The start outcome wraps ParkingStarted with the same parkingId that is
                        // written to the state.
                        mutableState.update { state ->
                            state.copy(
                                confirmButtonState = ParkingState.ConfirmButtonState.ENABLED,
                                statusMessage = ParkingState.StatusMessage.Success,
                                parkingId = parkingId,
                                areaId = parkingSession?.areaId ?: 0L,
                                areaNumber = parkingSession?.areaNumber ?: 0L,
                                parkingAreaType = parkingSession?.parkingAreaType ?: "",
                                garageDoorInfo = garageDoorInfo,
                                parkingStartOutcome = SingleEvent(ParkingStartOutcome.ParkingStarted(parkingId)),
                            )
                        }
                        // Analytics are tracked after the state update, using the parking area
                        // read at the start of this job.
                        val parkingUserId = parkingSession?.parkingUserId ?: 0L

                        // track analytics
                        ticketTakeoverAnalytics.trackStartParking(
                            parkingArea,
                            parkingId,
                            parkingUserId,
                            StartParkingEvent.Origin.App
                        )
                    } else {
                        // The raw error body text becomes both the Error status message and the
                        // logged exception text; without a body it is "Unknown error".
                        val errorResponse = response.errorBody()?.string() ?: "Unknown error"
                        mutableState.update { state ->
                            errorRecorder.logExceptionWithMessage(
                                "Start Ticket Takeover Session failed",
                                Exception("Start Parking Session failed: $errorResponse")
                            )
                            state.copy(
                                confirmButtonState = ParkingState.ConfirmButtonState.ENABLED,
                                statusMessage = ParkingState.StatusMessage.Error(errorResponse),
                            )
                        }
                    }
                }
            }
            } catch (e: CancellationException) {
                // Rethrown so that cancelling the job stops it, instead of the cancellation being
                // reported as a failed start that re-enables the button.
                throw e
            } catch (e: Exception) {
                // Any other exception, whether from the area lookup, the flag checks or the
                // request, is logged and turned into an Error status carrying the exception's
                // message.
                errorRecorder.logExceptionWithMessage("Start Ticket Takeover Session failed", e)
                mutableState.update { state ->
                    state.copy(
                        confirmButtonState = ParkingState.ConfirmButtonState.ENABLED,
                        statusMessage = ParkingState.StatusMessage.Error(e.message ?: "Unknown error"),
                    )
                }
            }
        }
    }

    /**
     * value is the string sent as PaymentMethodDetails.type in the start request.
     */
    enum class PaymentMethodDetailsType(val value: String) {
        PAYMENT_PROFILE("PaymentProfile"),
        GOOGLE_PAY("GooglePay"),
    }
}
