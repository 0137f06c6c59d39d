package net.quarotro.android.parking.flows.components.swishsupport.waitingforswish.navigation

import net.quarotro.android.navigation.NavRoute
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptionsBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.quarotro.android.extensions.awaitCancellation
import net.quarotro.android.navigation.withPaymentReference
import net.quarotro.android.parking.flows.components.swishsupport.waitingforswish.navigation.SwishWaitFlow.SwishWaitResult

/**
 * Internal implementation of [SwishWaitFlow] and [SwishWaitFlowHost].
 *
 * @param navigateTo navigates to the given route string with the given options builder.
 * @param popBackStackTo pops the back stack to the given route after [finish].
 */
class SwishWaitNavigationImpl internal constructor(

    override val nodes: SwishWaitNodes,

    private val popBackStackTo: (route: net.quarotro.android.navigation.NavRoute, inclusive: Boolean) -> Unit,

    private val navigateTo: (route: String, builder: (NavOptionsBuilder) -> Unit) -> Unit,

    private val commonViewModel: @Composable () -> CommonViewModel,
) : SwishWaitFlow,
    SwishWaitFlowHost {

    // Continuation that the running startFlow(..) suspend is parked on.
    private var pendingContinuation: Continuation<SwishWaitResult>? = null

    /**
     * Cancelling goes through the same path as finishing, so the seed route is popped and the
     * caller gets Cancelled.
     */
    override fun cancelFlow() {
        finish(SwishWaitResult.Cancelled)
    }

    @Composable
    override fun trackFlowScope() {
        val viewModel = commonViewModel()
        // Remembering the reference keyed on this instance keeps the callback stable across
        // recompositions.
        val cancel = remember(this) { ::cancelFlow }
        viewModel.viewModelScope.awaitCancellation(cancel)
    }

    /**
     * The continuation is stored before validation, so a blank reference throws inside
     * suspendCoroutine while a later finish could still resume it.
     */
    override suspend fun startFlow(
        paymentReference: String,
        builder: (NavOptionsBuilder) -> Unit,
    ): SwishWaitResult = suspendCoroutine { cont ->
        pendingContinuation = cont

        if (paymentReference.isBlank()) {
            error("SwishWaitNavigationImpl, startFlow(..), Payment reference must not be blank")
        }

        // The waiting route carries the payment reference as its argument, so the sheet can read
        // which payment it is waiting for.
        val waitRouteWithArgs = nodes.waiting.withPaymentReference(paymentReference)

        navigateTo(waitRouteWithArgs, builder)
    }

    /**
     * Resumes at most once per startFlow, because the continuation is cleared after use. A second
     * finish or cancelFlow only pops the back stack again.
     */
    override fun finish(result: SwishWaitResult) {
        // Clearing the continuation keeps a later finish from resuming the same continuation
        // twice, which would throw: the pop below clears the flow's common view model, whose
        // tracking then cancels the flow.
        val continuation = pendingContinuation
        pendingContinuation = null

        // Pop back to and including the seed route.
        popBackStackTo(nodes.seed, true)

        // Resume the suspended caller with the result.
        continuation?.resume(result)
    }
}
