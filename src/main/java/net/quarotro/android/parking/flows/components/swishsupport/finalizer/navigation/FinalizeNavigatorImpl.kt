/*
 * Turns the navigation-based finalize flow into a suspending call by keeping the caller's
 * continuation. awaitResult saves the continuation and the request, then navigates to the start
 * route. The flow ends through finishFlowWithResult, called by the finalize page, or through
 * cancel. Either path first pops the back stack up to and including the start route, then resumes
 * the waiting caller. The screen's result types are mapped onto FinalizeNavigation.FinalizeResult.
 */
package net.quarotro.android.parking.flows.components.swishsupport.finalizer.navigation

import androidx.navigation.NavOptionsBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.quarotro.android.navigation.NavRoute
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.viewmodel.FinalizeResult as SwishFinalizeResult
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.navigation.FinalizeNavigation.FinalizeResult
import unnamed.FinalizeNodes
import unnamed.FinalizeRequest
import unnamed.OptionalValueHolder
import unnamed.SwishFinalizerHolder
import unnamed.renderDefault

public class FinalizeNavigatorImpl(
    private val nodes: FinalizeNodes,
    val requestDataStorage: OptionalValueHolder,
    private val popBackStackTo: (NavRoute, Boolean) -> Unit,
    private val navigateTo: (String, NavOptionsBuilder.() -> Unit) -> Unit,
) : FinalizeNavigation, SwishFinalizerHolder {

    /**
     * Set by awaitResult and resumed by the call that ends the flow. It is null before awaitResult
     * has run, so ending the flow then only pops the back stack.
     */
    private var continuation: Continuation<FinalizeResult?>? = null

    // SwishFinalizerHolder interface
    override val finalizerState: FinalizeNodes
        get() = nodes

    override fun finishFlowWithResult(result: SwishFinalizeResult) {
        // Popping happens before resuming, so the finalize destinations are already off the back
        // stack when the caller gets the result.
        popBackStackTo(nodes.start, true)

        continuation?.resume(
            when (result) {
                is SwishFinalizeResult.Success -> FinalizeResult.Success(
                    parking = result.parking,
                    timeAdjustedWarning = result.isTimeAdjusted,
                )

                is SwishFinalizeResult.Error -> FinalizeResult.Error(
                    message = result.message,
                    code = result.code,
                )
            }
        )
    }

    // FinalizeNavigation interface
    override suspend fun awaitResult(
        request: FinalizeRequest,
        block: NavOptionsBuilder.() -> Unit,
    ): FinalizeResult? {
        return suspendCoroutine {
            continuation = it
            // The request is stored before navigating, so the destination finds it in the shared
            // holder when it is first composed.
            requestDataStorage.value = request

            navigateTo(
                nodes.start.renderDefault(),
                block,
            )
        }
    }

    override fun cancel() {
        popBackStackTo(nodes.start, true)
        continuation?.resume(FinalizeResult.Canceled)
    }
}
