/*
 * Runs one pending parking update and turns its result into popup, navigation or haptic actions.
 * The request is taken from the holder, sent to the view model's handler by its concrete type,
 * then cleared. The result then picks one outcome: success, error, or an external authorisation
 * redirect. A failure to launch that redirect is logged and shown to the user.
 * UpdateParkingPopupContent runs this from a LaunchedEffect and passes in the popup state it
 * writes.
 */
package net.quarotro.android.parking.flows.components.updateparking.ui

import android.content.ActivityNotFoundException
import android.content.Context
import androidx.compose.ui.hapticfeedback.HapticFeedback
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingActionCallbacks
import net.quarotro.android.parking.flows.components.updateparking.navigation.UpdateParkingRequest
import net.quarotro.android.parking.flows.components.updateparking.viewmodel.UpdateParkingViewModel
import net.quarotro.android.parking.flows.components.updateparking.viewmodel.handlers.UpdateParkingResult
import unnamed.CrashReporter
import androidx.compose.runtime.MutableState
import unnamed.NavigationUpdateParkingAction
import unnamed.PopupContentModel
import unnamed.SwishNotInstalledAction
import unnamed.UpdateParkingHolder
import unnamed.UpdateParkingHost
import androidx.compose.ui.platform.UriHandler

internal suspend fun updateParkingPopupEffect(
    holder: UpdateParkingHolder,
    viewModel: UpdateParkingViewModel,
    urlRouter: UriHandler,
    hapticFeedback: HapticFeedback,
    callbacks: UpdateParkingActionCallbacks,
    crashReporter: CrashReporter,
    popupState: MutableState<PopupContentModel?>,
    context: Context,
    host: UpdateParkingHost,
) {
    // Clears any earlier result so the popup falls back to its loading state while this run works.
    popupState.value = null
    val navigation = holder.navigation
    if (navigation != null) {
        val handler = viewModel.updateParkingHandler
        val result = when (navigation) {
            is UpdateParkingRequest.EpicUpdateParkingRequest -> handler.handleEpicUpdateRequest(navigation)
            is UpdateParkingRequest.ParkByOrderExtendRequest -> handler.updateParkByOrder(navigation)
        }
        // Cleared only after the handler returns, so a relaunch of the effect finds nothing and
        // goes to onNoRequest instead of sending the update again; if the handler throws, the
        // request stays in the holder.
        holder.navigation = null

        val openUri = UpdateParkingOpenUriFunction(
            1,
            urlRouter,
            UriHandler::class.java,
            "openUri",
            "openUri(Ljava/lang/String;)V",
            0
        )
        val vibrateGently = UpdateParkingVibrateFunction(
            0,
            hapticFeedback,
            HapticFeedback::class.java,
            "vibrateGently",
            "vibrateGently(Landroidx/compose/ui/hapticfeedback/HapticFeedback;)V",
            1
        )
        // Built up front; which of them run depends on the result branch below.
        val notifyUserCallback = UpdateParkingPopupStateAction(navigation, context, popupState)
        val notifySwishNotInstalledCallback = SwishNotInstalledAction(callbacks, context)
        val notifySwishLaunchSuccessCallback =
            NavigationUpdateParkingAction(navigation, callbacks, viewModel, host)

        if (result is UpdateParkingResult.Success) {
            // A success with a warning-adjusted time goes to the callbacks instead of the popup
            // state; in either case, success and error both end with a light vibration.
            if (result.warningTimeAdjusted) {
                callbacks.onParkingUpdatedWithWarning()
            } else {
                notifyUserCallback()
            }
            vibrateGently()
        } else if (result is UpdateParkingResult.Error) {
            callbacks.onError(result.title, result.message)
            vibrateGently()
        } else if (result is UpdateParkingResult.AuthNeeded) {
            // The redirect opens an external app; without a handler the platform throws
            // ActivityNotFoundException, which is reported and shown to the user, and the payment
            // reference is passed on only after a launch.
            try {
                openUri(result.redirectUrl)
                notifySwishLaunchSuccessCallback(result.paymentProcessRef)
            } catch (e: ActivityNotFoundException) {
                crashReporter.logExceptionWithMessage("Swish is not found by platform", e)
                notifySwishNotInstalledCallback()
            }
        } else {
            // Any other result type ends the run with this exception.
            throw NoWhenBranchMatchedException()
        }
    } else {
        // No request is pending, which includes a relaunch after an earlier run cleared it.
        callbacks.onNoRequest()
    }
}
