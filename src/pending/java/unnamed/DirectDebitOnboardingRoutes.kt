package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * Exposed as a plain static field to Java callers.
 */
@JvmField
val directDebitOnboardingPageOneRoute: NavRouteImpl = createRoute(
    name = "DirectDebitOnboardingPageOne",
    params = listOf(CallingOriginArg.callingOriginKey),
)
