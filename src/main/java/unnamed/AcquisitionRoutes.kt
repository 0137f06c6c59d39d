package unnamed

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument
import net.quarotro.android.navigation.NavRouteImpl

/**
 * Route and argument definitions of the acquisition (sign-in and registration) flow.
 */
object AcquisitionRoutes {

    /** The flow's start route, as AcquisitionNavHost derives it from its "RoutingNavHost_main" route. */
    val start: NavRouteImpl = createRouteDefaults("RoutingNavHost_main").createSuffixedRoute("AcquisitionStart")

    object Destinations {
        /** Set when the country selector is opened as a registration step. */
        val countryStep: NamedNavArgument = navArgument("countryStep") {
            type = NavType.BoolType
            defaultValue = false
        }
    }

    object VehicleArgs {
        /** Verification code: the name of the OTP method, then the phone number or email it was sent to. */
        val verificationCodeFirstArg: NamedNavArgument = navArgument("otpMethod") { type = NavType.StringType }
        val verificationCodeSecondArg: NamedNavArgument = navArgument("value") { type = NavType.StringType }

        val addPaymentArg: NamedNavArgument = navArgument("paymentKey") { type = NavType.StringType }

        /** Country selector: the selector type by name, and optionally whether it is the registration step. */
        val countrySelectorArg: NamedNavArgument = navArgument("countrySelectorType") { type = NavType.StringType }
        val countrySelectorOptionalArg: NamedNavArgument = Destinations.countryStep

        /** Right of withdrawal: either registration follows, or the route to open next. */
        val withdrawalFirstArg: NamedNavArgument = navArgument("isRegistration") {
            type = NavType.BoolType
            defaultValue = false
        }
        val withdrawalSecondArg: NamedNavArgument = navArgument("destinationRoute") {
            type = NavType.StringType
            nullable = true
            defaultValue = null
        }

        /** Multi-factor verification: the values of AcquisitionNavigation's openMfv. */
        val mfvVerifyFirstArg: NamedNavArgument = optionalString("pendingAccessToken")
        val mfvVerifySecondArg: NamedNavArgument = optionalString("marketCountryIso")
        val mfvVerifyThirdArg: NamedNavArgument = optionalString("phoneCountryIso")
        val mfvVerifyFourthArg: NamedNavArgument = optionalString("fullPhoneNumber")

        private fun optionalString(name: String): NamedNavArgument = navArgument(name) {
            type = NavType.StringType
            nullable = true
            defaultValue = null
        }
    }
}
