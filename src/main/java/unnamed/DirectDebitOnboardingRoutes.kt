/*
 * Builds the DirectDebitOnboardingPageOne route from its name and the calling-origin argument key.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

@JvmField
val directDebitOnboardingPageOneRoute: NavRouteImpl = createRoute(
    "DirectDebitOnboardingPageOne",
    CallingOriginArg.callingOriginKey,
)
