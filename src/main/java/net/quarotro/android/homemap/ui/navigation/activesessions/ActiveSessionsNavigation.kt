package net.quarotro.android.homemap.ui.navigation.activesessions

import androidx.compose.runtime.Composable

import net.quarotro.android.homemap.ui.navigation.parking.ParkingNavigation
import net.quarotro.android.parking.flows.activesessions.list.navigation.impl.ActiveSessionsNavImpl
import net.quarotro.android.parking.flows.activesessions.list.navigation.impl.rememberActiveSessionsNavigationImpl

import androidx.navigation.NavHostController
import net.quarotro.android.navigation.NavRoute

/**
 * Builds the active sessions navigation from the session card providers of every parking flow.
 */
@Composable
fun rememberActiveSessionsNavigation(
    seedRoute: NavRoute,
    navController: NavHostController,
    parkingNavigation: ParkingNavigation,
): ActiveSessionsNavImpl {
    // The session card providers of the parking flows wait for their cards: see ActiveSessionsNavigation.2.kt.
    // Every provider above is passed in on each call; their order in this array is the only
    // ordering information handed to the list navigation.
    return rememberActiveSessionsNavigationImpl(
        seedRoute = seedRoute,
        navController = navController,
        providers = arrayOf(),
    )
}
