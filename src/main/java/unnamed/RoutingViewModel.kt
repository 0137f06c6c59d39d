package unnamed

import androidx.compose.runtime.Composer

/**
 * Hands the acquisition destinations the routing view model of the current composition; each
 * destination calls it with its composer and changed flags.
 */
interface RoutingViewModel : (Composer, Int) -> net.quarotro.android.routing.RoutingViewModel
