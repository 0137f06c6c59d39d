package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * Every route defaults to the start route plus a suffix, so copying with a new start does not move
 * the other routes unless they are recomputed; they keep their old values.
 */
data class Nodes(
    val start: NavRouteImpl,
    val durationChooser: NavRouteImpl = start.suffixed("DurationChooser"),
    val scrollChooser: NavRouteImpl = start.suffixed("ScrollChooser"),
    val wheelChooser: NavRouteImpl = start.suffixed("WheelChooser"),
    val policyDurationChooser: NavRouteImpl = start.suffixed("PolicyChooser"),
    val multiTariffChooser: NavRouteImpl = start.suffixed("MultiTariffChooser"),
    val multiPolicyChooser: NavRouteImpl = start.suffixed("MultiPolicyChooser"),
    val confirmation: NavRouteImpl = start.suffixed("Confirmation"),
    val noParkingAllowed: NavRouteImpl = start.suffixed("NoParkingAllowed"),
)
