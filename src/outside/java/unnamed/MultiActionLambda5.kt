/*
 * Runs one of four behaviours chosen by kind. Kind 0 tracks which add-discount input screen was
 * shown. Kind 1 tracks a ticket-takeover pay event. Kind 2 writes the argument into a state
 * holder. Any other kind registers the finalize destination on a route graph builder. captured and
 * arg must have the types the chosen branch casts to, or the cast throws a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import net.quarotro.android.discounts.add.InputScreenType
import net.quarotro.android.parking.flows.tickettakeover.common.ui.confirmation.viewmodel.ParkingConfirmationViewModel
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.navigation.FinalizeNavigation
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.navigation.SwishFinalizeContent

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class MultiActionLambda5(
    val captured: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = captured as AddDiscountViewModel
                val type = arg as InputScreenType
                val tracker = viewModel.tracker
                // Covers both input types, and each event records the discounts list as its
                // source.
                when (type) {
                    InputScreenType.MANUAL -> {
                        val from = DiscountAddManualScreenSeenEvent.ScreenSource.DiscountsList
                        tracker.c(DiscountAddManualScreenSeenEvent(from))
                    }
                    InputScreenType.SCAN -> {
                        val from = DiscountAddScannerScreenSeen.EventSource.DiscountsListSource
                        tracker.c(DiscountAddScannerScreenSeen(from))
                    }
                }
                return kotlin.Unit
            }
            1 -> {
                val viewModel = captured as ParkingConfirmationViewModel
                // arg must be a boxed Long. A boxed Int here throws.
                val longValue = arg as Long
                val tracker = viewModel.parkingHandler.analytics.tracker
                // The id is tracked as its decimal string, so 42L becomes "42".
                val areaId = longValue.toString()
                tracker.c(TicketTakeoverPayEvent(areaId))
                return kotlin.Unit
            }
            2 -> {
                (captured as ValueHolderState<Any?>).value = arg
                return kotlin.Unit
            }
            else -> {
                val finalizeNavigation = captured as FinalizeNavigation
                val navBuilder = arg as RouteGraphBuilder
                // The finalize navigation must also be a SwishFinalizerHolder, whose finalizer
                // state supplies the route.
                val route = (finalizeNavigation as SwishFinalizerHolder).finalizerState.route
                val dialogOptions = defaultOptions
                val content = SwishFinalizeContent(finalizeNavigation)
                // The finalize content is wrapped as a composable lambda and added under that
                // route with the default options.
                addComposableWithOptions(navBuilder, route, dialogOptions, composableLambdaInstance(1496550429, true, content), 2)
                return kotlin.Unit
            }
        }
    }
}
