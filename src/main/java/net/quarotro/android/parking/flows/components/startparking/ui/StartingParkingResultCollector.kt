/*
 * Turns one start attempt into UI effects. run clears the current popup, reads the stored request,
 * passes any pending feature command to the view model, and then asks the view model's start
 * handler for a StartParkingResult. Each result kind maps to one outcome: an error page, a success
 * popup written to popupState, a Swish redirect with a payment-reference hand-off, or a
 * local-parker screen. The stored request is cleared for errors, successes and Swish redirects,
 * but left in place for local-parker results. Haptic feedback follows both errors and successes.
 */
package net.quarotro.android.parking.flows.components.startparking.ui

import android.content.ActivityNotFoundException
import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.UriHandler
import net.quarotro.android.parking.flows.common.ui.utils.performLightHapticFeedback
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavGraphCallbacks
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import net.quarotro.android.parking.flows.components.startparking.viewmodel.StartParkingViewModel
import net.quarotro.android.parking.flows.components.startparking.viewmodel.handlers.StartParkingResult
import unnamed.CrashReporter
import unnamed.EpFeatureCommands
import androidx.compose.runtime.MutableState
import unnamed.OptionalFlowHolder
import unnamed.ParkingRequest
import unnamed.PopupContentModel
import unnamed.R
import unnamed.PaymentReferenceHandler
import unnamed.SingleEvent
import unnamed.WheelParkingUiState

internal class StartingParkingResultCollector(
    private val requestDataStorage: OptionalFlowHolder,
    private val viewModel: StartParkingViewModel,
    private val urlRouter: UriHandler,
    private val indexCallback: HapticFeedback,
    private val callbacks: StartParkingNavGraphCallbacks,
    private val errorRecorder: CrashReporter,
    private val popupState: MutableState<WheelParkingUiState?>,
    private val eventState: State<SingleEvent<EpFeatureCommands.Action>?>,
    private val context: Context,
    private val navigationImpl: StartParkingNavigationImpl,
    private val onParkingCompleted: (
        parkingUserId: Long?,
        parkingId: Long?,
        warningTimeAdjusted: Boolean
    ) -> Unit
) {

    @Suppress("CyclomaticComplexMethod")
    suspend fun run() {
        // Cleared first, so a popup from an earlier attempt is not left showing while this attempt
        // runs or when no request is stored.
        popupState.value = null
        // With no stored request nothing else runs: no command, no start call and no feedback.
        val request: ParkingRequest = requestDataStorage.flowRef ?: run {
            callbacks.onNoRequest.invoke()
            return
        }

        eventState.value?.consume()?.let { commands ->
            viewModel.handle(commands, request)
        }

        // Called only after the pending command, if any, was handed to the view model together
        // with the same request.
        val startParkingResult = viewModel.startHandler.handleStart(request)

        val onOpenUri: (String) -> Unit = urlRouter::openUri

        val onVibrate: () -> Unit = { indexCallback.performLightHapticFeedback() }

        // After flowRef is set to null, a later run without a new request ends at onNoRequest.
        val onRequestFinished: () -> Unit = { requestDataStorage.flowRef = null }

        // Tells the view model of the start first, then publishes the success popup.
        val onParkingStarted: (parkingId: Long, warningTimeAdjusted: Boolean) -> Unit = { parkingId, warningTimeAdjusted ->
            viewModel.onParkingStarted(request)
            val getString: (Int) -> String = context::getString
            // Charging wins over every other flag: a plain success message with no vehicle info,
            // and the time-adjusted flag is always sent as false.
            popupState.value = if (request.isCharging) {
                // For example, a charging request whose result has warningTimeAdjusted true still
                // yields a popup with the flag false and the charging success label.
                WheelParkingUiState(
                    request.parkingUserId,
                    parkingId,
                    false,
                    PopupContentModel.Content.Message(getString(R.string.charging_start_result_label_success))
                )
            } else {
                // For a request that is neither charging nor Mastercard Sonic and has
                // hasTicketStartTime true, the scheduled label is used and warningTimeAdjusted is
                // passed through unchanged.
                WheelParkingUiState(
                    request.parkingUserId,
                    parkingId,
                    warningTimeAdjusted,
                    if (request.isMastercardSonic) {
                        // Mastercard Sonic sessions show their own body instead of a text message.
                        PopupContentModel.Content.MastercardSonic
                    } else {
                        // Scheduled tickets get a different title.
                        PopupContentModel.Content.Message(
                            message = getString(
                                if (request.hasTicketStartTime) R.string.parking_start_result_label_scheduled
                                else R.string.parking_start_result_label_success
                            ),
                            // the vehicle info is attached only when the view model finds it for the parking
                            lpnInfo = viewModel.getOngoingParking(parkingId)?.let {
                                PopupContentModel.Content.LpnInfo(it.carLicensePlate, it.carCountryCode, it.carStateCode)
                            },
                        )
                    }
                )
            }
        }

        // The callback receives a Context-backed string lookup, so it can resolve resource ids
        // itself.
        val onNoSwishInstalled: () -> Unit = {
            callbacks.onNoSwishInstalled(ContextStringGetter(context))
        }

        // Built before the when, so the Swish branch can invoke it with the payment reference; the
        // other branches never call it.
        val onSwishPaymentLaunched = PaymentReferenceHandler(
            request = request,
            viewModel = viewModel,
            navigation = navigationImpl,
            onParkingCompleted = onParkingCompleted
        )

        when (startParkingResult) {
            is StartParkingResult.Error -> {
                // The request is cleared before the error callback runs, so a retry needs a newly
                // stored request.
                onRequestFinished()
                callbacks.onError(
                    startParkingResult.code,
                    startParkingResult.title,
                    startParkingResult.message
                )

                // Vibration comes after the error page is requested, and likewise after the
                // success popup is set.
                onVibrate()
            }

            is StartParkingResult.Success -> {
                // Cleared before the popup is built; onParkingStarted uses the captured request,
                // not the storage.
                onRequestFinished()

                val parkingId = startParkingResult.parkingId

                // Both branches pass parkingId; only the time-adjusted flag differs.
                if (startParkingResult.warningTimeAdjusted) {
                    onParkingStarted(parkingId, true)
                } else {
                    onParkingStarted(parkingId, false)
                }

                onVibrate()
            }

            is StartParkingResult.AuthNeeded -> {
                // Opening the Swish URL fails with ActivityNotFoundException when no app handles
                // it; that is logged and the no-Swish screen is shown instead. The reference is
                // handed on only after a launch.
                try {
                    onOpenUri(startParkingResult.redirectUrl)
                    onSwishPaymentLaunched(startParkingResult.paymentProcessRef)
                } catch (e: ActivityNotFoundException) {
                    errorRecorder.logExceptionWithMessage(
                        "Swish is not found by platform",
                        e
                    )
                    onNoSwishInstalled.invoke()
                }

                // The request is cleared even if the URL could not be opened.
                onRequestFinished()
            }

            is StartParkingResult.LocalParker -> when (val kind = startParkingResult.case) {
                is StartParkingResult.LocalParker.ParkingCase.InitialChoice -> {
                    // Neither local-parker case clears the stored request, so the flow can be
                    // reopened for the same request afterwards.
                    callbacks.onLocalParkerInitialChoice(kind.changeToPackageId)
                }

                StartParkingResult.LocalParker.ParkingCase.SubscriptionRequired -> {
                    callbacks.onLocalParkerSubscriptionRequired()
                }
            }
        }
    }
}
