/*
 * Composable route content that, once shown, checks reservation availability and either navigates
 * onward or dismisses. Availability is read from a Hilt entry point on the application context.
 */
package net.quarotro.android.reservations.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import dagger.hilt.EntryPoints
import unnamed.ReservationsEntryPoint
import unnamed.ReservationsNavigation
import unnamed.ReservationsNavigationInternal
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry

class ReservationsRouteContent(
    private val navigator: ReservationsNavigation
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        val context = LocalContext.current.applicationContext
        // Keyed on the application context, so the entry-point lookup runs once rather than on
        // every recomposition.
        val availability = remember(context) {
            EntryPoints.get(context, ReservationsEntryPoint::class.java).reservationsAvailability()
        }
        // Keyed on Unit, so the decision runs once when this content enters composition.
        // Dismissing requires the navigator to also implement ReservationsNavigationInternal.
        LaunchedEffect(Unit) {
            if (availability.isEnabled()) {
                navigator.navigateToRoute()
            } else {
                (navigator as ReservationsNavigationInternal).dismiss()
            }
        }
    }
}
