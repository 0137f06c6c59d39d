package unnamed

import android.net.Uri
import net.quarotro.android.countrypicker.ui.CountrySelectorType
import net.quarotro.android.mfv.models.MfvInputData
import net.quarotro.android.verification.model.OtpMethodType

/**
 * Routes every screen through one controller, building each target from the route definitions on
 * content, so route strings live in those definitions rather than here.
 */
class RouteNavigator(
    private val content: ComposeContent,
    private val navController: AppNavController,
) : AcquisitionNavigation, HelpNavigation {

    override val surface: ComposeContent
        get() = content

    override val isNavigatorReady: Boolean
        get() = navController.isReady()

    override fun openHome() {
        navController.navigate(content.homeRoute.baseRoute())
    }

    /**
     * A null plate is passed through to the payment route arguments unchanged.
     */
    override fun openPaymentRoute(selectedPlate: String?, autoStart: Boolean) {
        val route = content.paymentRoute.render(PaymentRouteArgs(selectedPlate, autoStart))
        navController.navigate(route)
    }

    override fun openSettings() {
        navController.navigate(content.settingsRoute.baseRoute())
    }

    override fun openProfile() {
        navController.navigate(content.profileRoute.baseRoute())
    }

    /**
     * The method type travels by its enum name, so renaming an OtpMethodType constant changes the
     * route this produces.
     */
    override fun openOtpVerification(recipient: String, otpMethodType: OtpMethodType) {
        val route = content.otpVerificationRoute.render(OtpRouteArgs(otpMethodType.name, recipient))
        navController.navigate(route)
    }

    override fun openHelp() {
        navController.navigate(content.helpRoute.baseRoute())
    }

    /**
     * The second argument is always 0 for routes opened from here.
     */
    override fun openQrScan(rawText: String) {
        val route = content.qrScanRoute.render(QrScanRouteArgs(rawText, 0))
        navController.navigate(route)
    }

    override fun openTerms() {
        navController.navigate(content.termsRoute.baseRoute())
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
        navController.navigate(content.mfvRoute.baseRoute() + "/" + encodedKey)
    }

    /**
     * The selector type is sent by its enum name, so renaming a constant changes the route.
     */
    override fun openCountrySelector(countrySelectorType: CountrySelectorType, isIntlPrefix: Boolean) {
        val route = content.countrySelectorRoute.render(CountrySelectorRouteArgs(countrySelectorType.name, isIntlPrefix))
        navController.navigate(route)
    }

    override fun openAbout() {
        navController.navigate(content.aboutRoute.baseRoute())
    }

    /**
     * Unlike the other targets, going back passes navigation options built from content.
     */
    override fun openBack() {
        navController.navigateWithOptions(content.backRoute.baseRoute(), BackNavOptions(content, 0))
    }
}
