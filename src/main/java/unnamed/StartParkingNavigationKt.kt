/*
 * Holds a shared empty stack-trace array and a composable entry point that returns the remembered
 * start-parking navigation for a NavController and seed route.
 */
package unnamed

import net.quarotro.android.navigation.NavRoute
import androidx.compose.runtime.Composable
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.rememberStartParkingNavigationImpl
import androidx.navigation.NavController

/**
 * One shared zero-length array, so callers need not allocate their own empty one.
 */
@JvmField
val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

/**
 * Delegates to [rememberStartParkingNavigationImpl].
 */
@Composable
fun rememberStartParkingNavigation(
    navController: NavController,
    seedRoute: NavRoute,
) : StartParkingNavigationImpl =
    rememberStartParkingNavigationImpl(navController, seedRoute)
