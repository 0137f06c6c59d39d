/*
 * Holds fourteen NavRouteImpl values as public fields, one per named route from start and routing
 * through mfvVerify and mfvReset, and adds no logic. Because it is not a data class, two instances
 * are equal only if they are the same object.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

class ComposeContent(
    @JvmField val start: NavRouteImpl,
    @JvmField val routing: NavRouteImpl,
    @JvmField val flow3PA: NavRouteImpl,
    @JvmField val enterPhone: NavRouteImpl,
    @JvmField val enterEmail: NavRouteImpl,
    @JvmField val reviewConsent: NavRouteImpl,
    @JvmField val verificationCode: NavRouteImpl,
    @JvmField val addVehicle: NavRouteImpl,
    @JvmField val addPayment: NavRouteImpl,
    @JvmField val subsUpsell: NavRouteImpl,
    @JvmField val countrySelector: NavRouteImpl,
    @JvmField val rightOfWithdrawal: NavRouteImpl,
    @JvmField val mfvVerify: NavRouteImpl,
    @JvmField val mfvReset: NavRouteImpl,
)
