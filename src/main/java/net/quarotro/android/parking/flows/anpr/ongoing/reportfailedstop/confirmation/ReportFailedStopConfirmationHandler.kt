/*
 * Holds the confirmation screen state for ending an ongoing parking whose stop failed, and sends
 * the chosen stop to the backend. The state flow is rebuilt whenever the user's chosen end time
 * changes. It carries the selected time, a more-than-a-day warning flag, the brand name, the
 * request status and a countdown. onStopAnprParking tracks the tap, marks the state Loading and
 * calls either suspendParking or reportStopEndTime. It then tracks success or failure, emits a
 * ConfirmationResult on the events flow and resets to Idle. All coroutines run in the shared
 * view-model scope passed in, so they live as long as that scope.
 */
package net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.confirmation

import java.io.IOException
import net.quarotro.android.parking.flows.common.network.models.ParkingError
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.quarotro.android.ongoingparkingrepo.models.OngoingParkingAreaType
import net.quarotro.android.parking.flows.anpr.ongoing.reportfailedstop.networking.ReportStopEndTimeRequest
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import unnamed.BrandProvider
import unnamed.CrashlyticsLogger
import unnamed.DelegatingTracker
import unnamed.OngoingParking
import unnamed.ParkingApi
import unnamed.ParkingForceStopAnprConfirmationConfirmButtonTappedEvent
import unnamed.ParkingForceStopAnprFailedEvent
import unnamed.ParkingForceStopAnprSucceededEvent
import unnamed.PurchaseOrderRepository
import unnamed.StoppedParkingSummary
import unnamed.TimeStateHolder

/**
 * Bound to a single OngoingParking, whose ids tag every analytics event and request made here.
 */
class ReportFailedStopConfirmationHandler(private val sharedViewModelScope: CoroutineScope, private val client: ParkingApi, internal val ongoingParking: OngoingParking, internal val analyticsRecorder: DelegatingTracker, private val endTimeUserChoice: TimeStateHolder, private val ongoingParkingRepo: PurchaseOrderRepository, private val errorRecorder: CrashlyticsLogger, private val flavor: BrandProvider) {
    companion object {
        /**
         * The countdown shows 5, 4, 3, 2, 1 one second apart, then null, so a full run takes about
         * six seconds.
         */
        const val INITIAL_COUNT = 5
        val COUNTDOWN_DURATION = 1.seconds
    }

    /**
     * Seeded from the current end time, so the first collector sees a complete state before any
     * time change arrives.
     */
    internal val uiState = MutableStateFlow(this.buildUiState(endTimeUserChoice))

    internal val endTimeFlow = this.uiState.asStateFlow()

    /**
     * Has no replay or buffer, so a result emitted while nothing collects events is dropped rather
     * than queued.
     */
    private val mutableEvents = MutableSharedFlow<ConfirmationResult>()

    val events = this.mutableEvents.asSharedFlow()

    init {
        sharedViewModelScope.launch {
            // collectLatest drops an unfinished rebuild when a newer time arrives. Each rebuild
            // replaces the whole state, including apiState.
            this@ReportFailedStopConfirmationHandler.endTimeUserChoice.time.collectLatest {
                this@ReportFailedStopConfirmationHandler.uiState.update {
                    this@ReportFailedStopConfirmationHandler.buildUiState(this@ReportFailedStopConfirmationHandler.endTimeUserChoice)
                }
            }
        }
    }

    private suspend fun handleFailure(response: Response<*>) {
        val errorCode = try {
            // Any failure here, such as a null body, non-JSON text or a missing "error" or "code"
            // key, falls back to -1.
            JSONObject(response.errorBody()!!.string()).getJSONObject("error").getInt("code")
        } catch (_: Exception) {
            -1
        }

        this.analyticsRecorder.track(
            ParkingForceStopAnprFailedEvent(
                errorCode = errorCode.toLong(),
                parkingId = this.ongoingParking.parkingId,
                areaId = this.ongoingParking.areaId
            )
        )

        this.mutableEvents.emit(
            ConfirmationResult.OnConfirmationError,
        )
    }

    private suspend fun handleSuccess() {
        this.analyticsRecorder.track(
            ParkingForceStopAnprSucceededEvent(
                parkingId = this.ongoingParking.parkingId,
                areaId = this.ongoingParking.areaId
            )
        )
        // The success event is emitted before refreshOrders, so collectors get it without waiting
        // for the refresh. isCharging is true only for the EVC area type.
        this.mutableEvents.emit(
            value = ConfirmationResult.OnConfirmationSuccess(
                summary = StoppedParkingSummary(
                    parkingId = this.ongoingParking.parkingId,
                    parkingUserId = this.ongoingParking.parkingUserId,
                    orderParkingId = null,
                    isCharging = this.ongoingParking.areaType == OngoingParkingAreaType.EVC,
                )
            )
        )

        this.ongoingParkingRepo.refreshOrders()
    }

    /**
     * Calls the backend to report the failed stop, and then handles the response appropriately,
     * either emitting an error or a success event
     */
    fun onStopAnprParking(withoutTime: Boolean) {
        // Copied into a local so the launched coroutine and the tracking call use the same parking
        // ids.
        val ongoingParking = this.ongoingParking

        this.analyticsRecorder.track(
            ParkingForceStopAnprConfirmationConfirmButtonTappedEvent(
                parkingId = ongoingParking.parkingId,
                areaId = ongoingParking.areaId,
                withoutTime,
            )
        )

        this.sharedViewModelScope.launch {
            try {
                this@ReportFailedStopConfirmationHandler.uiState.update {
                    it.copy(apiState = ApiState.Loading)
                }
                // The inner try catches only IOException. Other exceptions escape the coroutine,
                // but the outer finally still resets apiState.
                try {
                    // withoutTime sends an empty body to suspendParking. Otherwise the end time
                    // read at this moment is sent.
                    val response = if (withoutTime) {
                        this@ReportFailedStopConfirmationHandler.client.suspendParking(
                            parkingId = ongoingParking.parkingId,
                            body = "".toRequestBody(),
                        )
                    } else {
                        this@ReportFailedStopConfirmationHandler.client.reportStopEndTime(
                            parkingId = ongoingParking.parkingId,
                            reportStopEndTimeRequest = ReportStopEndTimeRequest(
                                endDate = this@ReportFailedStopConfirmationHandler.endTimeUserChoice.time.value,
                            )
                        )
                    }

                    if (response.isSuccessful) {
                        this@ReportFailedStopConfirmationHandler.handleSuccess()
                    } else {
                        this@ReportFailedStopConfirmationHandler.handleFailure(response)
                    }
                } catch (e: IOException) {
                    // IO failures never reach a response, so the local IO error code stands in for
                    // a server code in the failure event.
                    this@ReportFailedStopConfirmationHandler.errorRecorder.logExceptionWithMessage("stop anpr parking failed at io", e)

                    this@ReportFailedStopConfirmationHandler.analyticsRecorder.track(
                        ParkingForceStopAnprFailedEvent(
                            errorCode = ParkingError.ERROR_LOCAL_IO_EXCEPTION.code,
                            parkingId = ongoingParking.parkingId,
                            areaId = ongoingParking.areaId
                        )
                    )

                    this@ReportFailedStopConfirmationHandler.mutableEvents.emit(
                        value = ConfirmationResult.OnConfirmationError
                    )
                }
            } finally {
                // Runs after success, failure, an escaping exception or cancellation, so Loading
                // never stays set once the call ends.
                this@ReportFailedStopConfirmationHandler.uiState.update {
                    it.copy(apiState = ApiState.Idle)
                }
            }
        }
    }

    /**
     * selectedEndTime comes from qa, while the warning reads endTimeUserChoice; both are the same
     * holder in every call here. Example: start 0 and end 90,000,000 exceeds 86,400,000, so the
     * warning shows.
     */
    private fun buildUiState(qa: TimeStateHolder): State {
        val value = qa.time.value
        return State(
            selectedEndTime = value,
            apiState = ApiState.Idle,
            // Warn when the chosen end time lies more than a day after the parking start
            shouldShowWarningMessage = (this.endTimeUserChoice.time.value - this.ongoingParking.startTime) > 1.days.inWholeMilliseconds,
            appDisplayName = this.flavor.getBrandName(),
        )
    }

    /**
     * Each call launches its own loop in the shared scope, writing confirmCountDown once per
     * second until it reaches null.
     */
    fun startConfirmCountdown() {
        this.sharedViewModelScope.launch {
            var countdown = INITIAL_COUNT
            do {
                this@ReportFailedStopConfirmationHandler.uiState.update {
                    // takeIf maps the final 0 to null, which ends the visible countdown.
                    it.copy(confirmCountDown = countdown.takeIf { it > 0 })
                }

                delay(COUNTDOWN_DURATION)
                countdown -= 1
            } while (countdown >= 0)
        }
    }

    /**
     * Creates a handler for one OngoingParking.
     */
    interface ReportFailedStopConfirmationHandlerFactory {
        fun create(ongoingParking: OngoingParking): ReportFailedStopConfirmationHandler
    }
}
