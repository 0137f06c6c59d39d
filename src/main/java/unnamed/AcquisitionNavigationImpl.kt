package unnamed

import android.net.Uri
import androidx.navigation.NavHostController
import net.quarotro.android.countrypicker.ui.CountrySelectorType
import net.quarotro.android.mfv.models.MfvInputData
import net.quarotro.android.navigation.NavRouteImpl
import net.quarotro.android.verification.model.OtpMethodType
import unnamed.AcquisitionRoutes.VehicleArgs

/**
 * Routes every screen through one controller, building each target from the route definitions on
 * content, so route strings live in those definitions rather than here.
 */
class AcquisitionNavigationImpl(
    private val content: ComposeContent,
    private val navController: NavHostController,
) : AcquisitionNavigation, AcquisitionNavigationInternal {

    val surface: ComposeContent
        get() = content

    override fun routes(): ComposeContent = content

    override fun popBackStack(): Boolean = navController.popBackStack()

    override fun navigateBack() {
        navController.popBackStack()
    }

    /**
     * The welcome destination calls this for a returning user (the set-up account link), who goes
     * on to the account reset step.
     */
    override fun showWelcome() {
        navigateTo(content.mfvReset)
    }

    /**
     * A null destination route is passed through to the route arguments unchanged.
     */
    override fun openRightOfWithdrawal(destinationRoute: String?, isRegistration: Boolean) {
        val route = content.rightOfWithdrawal.render {
            bindBoolean(VehicleArgs.withdrawalFirstArg, isRegistration)
            bindString(VehicleArgs.withdrawalSecondArg, destinationRoute)
        }
        navController.navigate(route)
    }

    override fun navigateToEnterPhone() {
        navigateTo(content.enterPhone)
    }

    override fun navigateToEnterEmail() {
        navigateTo(content.enterEmail)
    }

    /**
     * The method type travels by its enum name, so renaming an OtpMethodType constant changes the
     * route this produces.
     */
    override fun openOtpVerification(recipient: String, otpMethodType: OtpMethodType) {
        val route = content.verificationCode.render {
            bindString(VehicleArgs.verificationCodeFirstArg, otpMethodType.name)
            bindString(VehicleArgs.verificationCodeSecondArg, recipient)
        }
        navController.navigate(route)
    }

    override fun navigateToSubsUpsell() {
        navigateTo(content.subsUpsell)
    }

    override fun navigateToAddPayment(rawText: String) {
        val route = content.addPayment.render { bindString(VehicleArgs.addPaymentArg, rawText) }
        navController.navigate(route)
    }

    /**
     * Once the market country is known, the consents are reviewed next.
     */
    override fun proceed() {
        navigateTo(content.reviewConsent)
    }

    /**
     * The routing step hands over to the 3PA (welcome) step once the market country is chosen.
     */
    override fun navigateNext() {
        navigateTo(content.flow3PA)
    }

    /**
     * The routing step reads the flow state and opens the step that comes next.
     */
    override fun onSubmit() {
        navigateTo(content.routing)
    }

    override fun onUserRegistered() {
        navigateTo(content.addVehicle)
    }

    /**
     * Verification is always marked available and no support number is sent, so the receiver sees
     * "true" and "null" in the first two fields.
     */
    override fun openMfv(
        pendingAccessToken: String,
        marketCountryIso: String,
        phoneCountryIso: String?,
        fullPhoneNumber: String?,
    ) {
        val input = MfvInputData(
            verificationAvailable = true,
            supportPhoneNumber = null,
            pendingAccessToken = pendingAccessToken,
            marketCountryIso = marketCountryIso,
            phoneCountryIso = phoneCountryIso,
            fullPhoneNumber = fullPhoneNumber,
        )
        // The input is passed as a single "|"-separated path segment; missing values become "null".
        val encodedKey = Uri.encode(
            listOf(
                input.verificationAvailable.toString(),
                input.supportPhoneNumber.toString(),
                input.pendingAccessToken.toString(),
                input.marketCountryIso.toString(),
                input.phoneCountryIso.toString(),
                input.fullPhoneNumber.toString(),
            ).joinToString("|"),
        )
        navController.navigate(content.mfvVerify.label + "/" + encodedKey)
    }

    /**
     * The selector type is sent by its enum name, so renaming a constant changes the route.
     */
    override fun openCountrySelector(countrySelectorType: CountrySelectorType, isBackStackAdd: Boolean) {
        val route = content.countrySelector.render {
            bindString(VehicleArgs.countrySelectorArg, countrySelectorType.name)
            bindBoolean(VehicleArgs.countrySelectorOptionalArg, isBackStackAdd)
        }
        navController.navigate(route)
    }

    private fun navigateTo(route: NavRouteImpl) {
        navController.navigate(route.render {})
    }
}
