package unnamed

import net.quarotro.android.countrypicker.ui.CountrySelectorType
import net.quarotro.android.verification.model.OtpMethodType

interface AcquisitionNavigation {
    /**
     * The right of withdrawal step; a null destination route means none is set.
     */
    fun openRightOfWithdrawal(destinationRoute: String?, isRegistration: Boolean)

    fun onSubmit()

    /**
     * Phone country and full phone number may be null; token and market country are required.
     */
    fun openMfv(pendingAccessToken: String, marketCountryIso: String, phoneCountryIso: String?, fullPhoneNumber: String?)

    fun openOtpVerification(
        recipient: String,
        otpMethodType: OtpMethodType
    )

    fun navigateBack()

    fun popBackStack(): Boolean

    fun onUserRegistered()

    fun navigateToSubsUpsell()

    fun navigateToAddPayment(rawText: String)

    fun showWelcome()

    fun openCountrySelector(countrySelectorType: CountrySelectorType, isBackStackAdd: Boolean)

    fun proceed()

    fun navigateNext()

    fun navigateToEnterEmail()

    fun navigateToEnterPhone()
}
