package net.quarotro.android.parking.flows.components.swishsupport.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import net.quarotro.android.parking.flows.components.swishsupport.finalizer.navigation.swishFinalize
import net.quarotro.android.parking.flows.components.swishsupport.waitingforswish.navigation.SwishWaitBottomSheetContent
import net.quarotro.android.parking.flows.components.swishsupport.waitingforswish.navigation.SwishWaitFlowHost
import unnamed.bottomSheet

/**
 * Registers the pages of a Swish payment: the sheet that waits for the Swish app, under the wait
 * flow's seed route, and the finalize page.
 */
fun NavGraphBuilder.swishPaymentScreen(navigation: SwishPaymentNavigation) {
    val waitNavigation = navigation.waitNavigation
    check(waitNavigation is SwishWaitFlowHost) {
        "use rememberSwishPaymentNavigation to create SwishPaymentNavigation instance"
    }
    navigation(
        startDestination = waitNavigation.nodes.waiting.contentDescription,
        route = waitNavigation.nodes.seed.contentDescription,
    ) {
        bottomSheet(waitNavigation.nodes.waiting) { entry ->
            SwishWaitBottomSheetContent(waitNavigation)(this, entry)
        }
    }
    swishFinalize(navigation.finalizeNavigation)
}
