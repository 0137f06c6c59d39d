package unnamed

import net.quarotro.android.navigation.NavRoute
import androidx.compose.runtime.Composer
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.StartParkingNavigationImpl
import net.quarotro.android.parking.flows.components.startparking.navigation.impl.rememberStartParkingNavigationImpl
import androidx.navigation.NavController

/**
 * Shared empty array, so no new array is allocated for each use.
 */
@JvmField
val EMPTY_STACK_TRACE: Array<StackTraceElement> = arrayOf()

/**
 * Delegates to [rememberStartParkingNavigationImpl] with the changed flags of the
 * first two parameters swapped.
 */
fun rememberStartParkingNavigation(
    changed: Int,
    navController: NavController,
    seedRoute: NavRoute,
    composer: Composer?
) : StartParkingNavigationImpl =
    rememberStartParkingNavigationImpl(
        (changed shl 3 and 0x70) or (changed shr 3 and 0xe),
        navController,
        seedRoute,
        composer
    )
