/*
 * Lets a coroutine wait for the result of a navigation-driven wheel screen. awaitWheelResult
 * stores the selection and the suspended continuation, then navigates to the start route. The
 * screen ends through onTimeSelected or finishWithCancelledAsResult. Each of these pops back to
 * the wheel page inclusively, resumes the stored continuation and clears both pending fields.
 * Date-time picking is handed to the injected picker controller.
 */
package net.quarotro.android.parking.flows.componenet.wheelscreen.modal

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.modal.ModalDateTimePickerController
import net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.modal.ModalDateTimePickerResult
import net.quarotro.android.parking.flows.componenet.wheelscreen.modal.impl.ModalWheelScreenCommonViewModel
import androidx.compose.runtime.Composable
import androidx.navigation.NavOptionsBuilder
import unnamed.ModalDateTimePickerLauncher
import unnamed.ModalDateTimePickerRequest
import unnamed.ModalWheelScreenHost
import unnamed.ModalWheelScreenNavigation
import unnamed.NavRoutePair8
import net.quarotro.android.navigation.NavRoute
import unnamed.ParkingSelection
import unnamed.TimeSpec
import unnamed.WheelScreenNavigationArgs
import unnamed.renderDefault

public class ModalWheelScreenController(
    private val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
    private val commonViewModel: @Composable () -> ModalWheelScreenCommonViewModel,
    endTimePickerNavigation: ModalDateTimePickerController,
    override val nodes: NavRoutePair8
) : ModalWheelScreenNavigation, ModalWheelScreenHost {
    override var pendingResult: ParkingSelection? = null

    /**
     * Holds the suspended caller between awaitWheelResult and a finishing call. It is nulled after
     * resuming because a Continuation may be resumed only once, so a second finish call only pops
     * the back stack and resumes nothing.
     */
    var pendingContinuation: Continuation<WheelScreenResult>? = null

    override val endTimePickerNavigation: ModalDateTimePickerLauncher = endTimePickerNavigation

    override fun finishWithCancelledAsResult() {
        val cancelled = WheelScreenResult.Cancelled
        // With inclusive true, the wheel page itself leaves the back stack before the waiting
        // caller resumes with Cancelled.
        popBackStackTo(
            nodes.wheelScreenPage,
            true
        )
        pendingContinuation?.resume(cancelled)
        pendingContinuation = null
        pendingResult = null
    }

    override val viewModelProvider: @Composable () -> ModalWheelScreenCommonViewModel
        get() = commonViewModel

    override suspend fun pickDateTime(modalDateTimePickerRequest: ModalDateTimePickerRequest): ModalDateTimePickerResult? {
        // launchSingleTop keeps a picker destination that is already on top from being pushed a
        // second time.
        return endTimePickerNavigation.handle(
            modalDateTimePickerRequest,
            { launchSingleTop = true }
        )
    }

    override suspend fun awaitWheelResult(selection: ParkingSelection, args: WheelScreenNavigationArgs): WheelScreenResult {
        return suspendCoroutine { cont: Continuation<WheelScreenResult> ->
            this.pendingResult = selection
            this.pendingContinuation = cont
            // Navigation happens after the continuation is stored, so a finish triggered from the
            // new screen finds it set.
            navigateTo(
                this.nodes.start.renderDefault(),
                args
            )
        }
    }

    override fun onTimeSelected(timeSelection: TimeSpec) {
        val result: WheelScreenResult = WheelScreenResult.Success(timeSelection)
        popBackStackTo(
            this.nodes.wheelScreenPage,
            true
        )
        pendingContinuation?.resume(result)
        pendingContinuation = null
        pendingResult = null
    }
}
