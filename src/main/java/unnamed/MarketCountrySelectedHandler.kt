package unnamed

import net.quarotro.android.routing.AcquisitionFlowStateData
import net.quarotro.android.verification.model.TermsConsentType

class MarketCountrySelectedHandler(
    val navigation: AcquisitionNavigation,
    val keyValueStore: KeyValueStore2,
    val flowState: AcquisitionFlowStateData,
) : (String, String, TermsConsentType) -> Unit {

    /**
     * Stores the selected countries and consent, then moves the flow forward.
     */
    override fun invoke(
        marketCountryISO: String,
        preselectedPhoneCountryISO: String,
        termsConsentType: TermsConsentType,
    ) {
        // The flow state is written before navigating, so the next step sees the new values.
        flowState.marketCountryIso = marketCountryISO
        flowState.phoneCountry = preselectedPhoneCountryISO
        flowState.termsConsentType = termsConsentType
        // The market country is also saved under "user.phone.register_iso" so it is kept outside
        // the flow state, and the phone country under "user.phone.country_iso", as a pick in the
        // country selector keeps them; the welcome screen's number check reads the latter.
        keyValueStore.putString(
            "user.phone.register_iso",
            marketCountryISO,
        )
        keyValueStore.putString("user.phone.country_iso", preselectedPhoneCountryISO)
        navigation.navigateNext()
    }
}
