/*
 * Handles the country step of the acquisition flow: it opens the market country selector when no
 * market country is set, otherwise moves on, and reports whether the step counts as done.
 */
package unnamed

import net.quarotro.android.countrypicker.ui.CountrySelectorType
import net.quarotro.android.routing.AcquisitionFlowStateData

object AcquisitionFlowHelper {
    fun routeToCountrySelection(
        inputData: AcquisitionFlowStateData,
        navigation: AcquisitionNavigation,
    ) {
        if (inputData.marketCountryIso.isEmpty()) {
            navigation.openCountrySelector(
                countrySelectorType = CountrySelectorType.MARKET_COUNTRY,
                isBackStackAdd = true
            )
        } else {
            navigation.proceed()
        }
    }

    fun isCountryStepDone(
        inputData: AcquisitionFlowStateData,
    ): Boolean {
        // && binds tighter than ||, so an existing user always passes, and anyone else needs both
        // saved terms consent and a non-empty market country.
        return inputData.userExists || inputData.savedTermsConsent && inputData.marketCountryIso.isNotEmpty()
    }
}
