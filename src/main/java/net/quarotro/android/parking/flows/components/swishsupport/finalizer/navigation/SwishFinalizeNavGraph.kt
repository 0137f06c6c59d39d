/*
 * Adds the finalize destination to the graph using the routes held by the navigation. It first
 * checks that the navigation also implements SwishFinalizerHolder, which the content's casts
 * depend on.
 */
package net.quarotro.android.parking.flows.components.swishsupport.finalizer.navigation

import androidx.navigation.NavGraphBuilder
import unnamed.SwishFinalizerHolder

public fun NavGraphBuilder.swishFinalize(navigation: FinalizeNavigation) {
    check(navigation is SwishFinalizerHolder) {
        "use rememberStartParkingAuthPostprocessingNavigation to create StartParkingAuthPostprocessingNavigation instance"
    }
    destination(
        start = navigation.finalizerState.start,
        dependencies = navigation.finalizerState.procedure,
    ) {
        SwishFinalizeContent(navigation).invoke(it)
    }
}
