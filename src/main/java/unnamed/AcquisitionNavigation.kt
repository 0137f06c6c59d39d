package unnamed

import net.quarotro.android.countrypicker.ui.CountrySelectorType
import net.quarotro.android.verification.model.OtpMethodType

interface AcquisitionNavigation {
    /**
     * Both arguments default, so callers may show a generic non-overlay error.
     */
    fun showError(errorMessage: String? = null, isOverlay: Boolean = false)

    fun onCancel()

    fun onRetry()

    fun onDismiss()

    /**
     * Email and password may be null; country and phone are required.
     */
    fun onContactInfo(country: String, phone: String, email: String?, password: String?)

    fun onCountrySelected(countrySelectorType: CountrySelectorType, isLogin: Boolean)

    fun onMethodSelected(
        requestKey: String,
        methodType: OtpMethodType
    )

    fun onNext()

    fun onBack()

    fun onSubmit()

    fun onCodeChanged(code: String)

    fun onResend()

    fun isEnabled(): Boolean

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
