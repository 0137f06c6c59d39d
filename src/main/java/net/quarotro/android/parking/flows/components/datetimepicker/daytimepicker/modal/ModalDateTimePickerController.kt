/*
 * Turns showing a dialog route into one suspending call. handle stores the request and the
 * caller's continuation, then navigates to the dialog. The dialog reads the request through
 * getCurrent and ends with one of the finish methods, which resumes the caller with the result,
 * clears both fields and pops the back stack through the dialog route inclusive. A dismissed
 * dialog yields Cancelled, and handle returns null only when a later handle call displaces it.
 */
package net.quarotro.android.parking.flows.components.datetimepicker.daytimepicker.modal

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.quarotro.android.navigation.NavRouteImpl
import unnamed.ModalDateTimePickerLauncher
import unnamed.ModalDateTimePickerRequest
import androidx.navigation.NavOptionsBuilder
import net.quarotro.android.navigation.NavRoute
import unnamed.SessionController
import unnamed.renderDefault

public class ModalDateTimePickerController internal constructor(
    private val dialogRoute: NavRouteImpl,
    private val navigateTo: (route: String, navOptions: NavOptionsBuilder.() -> Unit) -> Unit,
    private val popBackStackTo: (destination: NavRoute, inclusive: Boolean) -> Unit
) : ModalDateTimePickerLauncher, SessionController {

    private var pendingRequest: ModalDateTimePickerRequest? = null
    /**
     * Holds at most one suspended caller; handle sets it and finishWithResult clears it.
     */
    private var continuation: Continuation<ModalDateTimePickerResult?>? = null

    // Suspends until the dialog finishes with a selection or a cancellation.
    override suspend fun handle(
        request: ModalDateTimePickerRequest,
        navOptions: NavOptionsBuilder.() -> Unit
    ): ModalDateTimePickerResult? =
        suspendCoroutine { cont ->
            pendingRequest = request
            // Only one continuation is held; a second handle before a finish resumes the earlier
            // caller with null before replacing it.
            continuation?.resume(null)
            continuation = cont

            val route = dialogRoute.renderDefault()
            navigateTo(route, navOptions)
        }

    override fun getCurrent(): ModalDateTimePickerRequest? = pendingRequest

    override fun finishWithCancelledAsResult() {
        finishWithResult(ModalDateTimePickerResult.Cancelled)
    }

    override fun finishWithTimeSelection(selectedTime: Long) {
        finishWithResult(ModalDateTimePickerResult.Selection(selectedTime = selectedTime))
    }

    override fun getTimeline(): NavRoute = dialogRoute

    fun finishWithResult(result: ModalDateTimePickerResult) {
        // With no waiting caller, for example on a second finish, nothing resumes and only the pop
        // runs.
        continuation?.resume(result)
        continuation = null
        pendingRequest = null

        // Passing true removes the dialog route itself, not only the entries above it.
        popBackStackTo(dialogRoute, true)
    }
}
