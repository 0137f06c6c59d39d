package net.quarotro.android.parking.flows.components.startparking.ui

import android.content.ActivityNotFoundException
import android.content.Context
import net.quarotro.android.parking.flows.common.ui.utils.vibrateGently
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavGraphCallbacks
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import net.quarotro.android.parking.flows.components.startparking.viewmodel.StartParkingViewModel
import net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.StartParkingResult
import unnamed.CrashReporter
import unnamed.EpFeatureCommands
import androidx.compose.runtime.MutableState
import unnamed.OptionalFlowHolder
import unnamed.ParkingRequest
import unnamed.PaymentReferenceHandler
import unnamed.SingleEvent
import unnamed.UrlRouter
import unnamed.WheelParkingUiState
import unnamed.zr8

/**
 * Runs one start-parking attempt from the stored request and sends each result kind to its
 * navigation or callback.
 */
private class StartingParkingResultCollector(
    private val requestDataStorage: OptionalFlowHolder,
    private val viewModel: StartParkingViewModel,
    private val urlRouter: UrlRouter,
    private val indexCallback: zr8,
    private val callbacks: StartParkingNavGraphCallbacks,
    private val errorRecorder: CrashReporter,
    private val popupState: MutableState<WheelParkingUiState?>,
    private val eventState: MutableState<SingleEvent<EpFeatureCommands.Action>?>,
    private val context: Context,
    private val navigationImpl: StartParkingNavigationImpl,
    private val onParkingCompleted: (
        parkingId: Long?,
        price: Long?,
        ticketPurchased: Boolean?
    ) -> Unit
) {

    @Suppress("CyclomaticComplexMethod")
    suspend fun run() {
        // Clears any earlier popup state before a new attempt so a stale result is not shown.
        popupState.value = null
        // With no stored request there is nothing to start; onNoRequestRef is called and the run
        // stops.
        val request: ParkingRequest = requestDataStorage.flowRef ?: run {
            callbacks.onNoRequestRef.invoke()
            return
        }

        // A pending command event is consumed once and run before starting parking, so it is not
        // run again on a later call.
        eventState.value?.consume()?.let { commands ->
            viewModel.handle(commands, request)
        }

        val startParkingResult = viewModel.startHandler.handleStart(request)

        val onOpenUri: (String) -> Unit = urlRouter::openUri

        val onVibrate: () -> Unit = { indexCallback.vibrateGently() }

        val onRequestFinished: () -> Unit = { requestDataStorage.flowRef = null }

        val onParkingStarted = StartParkingResultUpdater(
            viewModel = viewModel,
            request = request,
            context = context,
            popupState = popupState
        )

        val onNoSwishInstalled: () -> Unit = {
            callbacks.onNoSwishInstalled(ContextStringGetter(context))
        }

        val onSwishPaymentLaunched = PaymentReferenceHandler(
            request = request,
            viewModel = viewModel,
            navigationImpl = navigationImpl,
            onParkingCompleted = onParkingCompleted
        )

        when (startParkingResult) {
            is StartParkingResult.FailureWithErrorCode -> {
                // The stored request is cleared on failure and success so a later run cannot start
                // the same request twice.
                onRequestFinished()
                callbacks.onError(
                    startParkingResult.errorCode,
                    startParkingResult.title,
                    startParkingResult.message
                )

                onVibrate()
            }

            is StartParkingResult.Success -> {
                onRequestFinished()

                val parkingId = startParkingResult.parkingId

                // Both branches pass parkingId; only the ticket flag differs.
                if (startParkingResult.withTicket) {
                    onParkingStarted(parkingId, true)
                } else {
                    onParkingStarted(parkingId, false)
                }

                onVibrate()
            }

            is StartParkingResult.ErrorWithMessage -> {
                // Opening the Swish URL fails with ActivityNotFoundException when no app handles
                // it; that is logged and the no-Swish screen is shown instead.
                try {
                    onOpenUri(startParkingResult.url)
                } catch (e: ActivityNotFoundException) {
                    errorRecorder.logExceptionWithMessage(
                        "Swish is not found by platform",
                        e
                    )
                    onNoSwishInstalled.invoke()
                }

                // The request is cleared even if the URL could not be opened, and the reference is
                // still handed on afterwards.
                onRequestFinished()

                onSwishPaymentLaunched(startParkingResult.reference)
            }

            is StartParkingResult.DeferredClick -> when (val kind = startParkingResult.kind) {
                is StartParkingResult.DeferredClick.Kind.Open -> {
                    callbacks.onInitialChoice(kind.url)
                }

                StartParkingResult.DeferredClick.Kind.Dismiss -> {
                    callbacks.onContractRequiredError()
                }
            }
        }
    }
}
