/*
 * Turns phone-entry screen actions into analytics events sent through the recorder. Each public
 * method upper-cases the market country and maps the flow and the registration method to
 * AddPhoneScreenBackTapped's values. The seen and country-selector events use the private
 * StepEvent, while back uses AddPhoneScreenBackTapped itself, so all three send the same three
 * properties. The flow comes from the lazy variant, so the flag is read at the first event only
 * and kept for the tracker's life.
 */
package unnamed

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.routing.AcquisitionFlowType
import net.quarotro.android.verification.model.RegistrationMethodType

/**
 * Analytics for the phone entry step. registrationVariant is the acquisition flow variant, resolved
 * once on first access: "TwoPII" when the 3PA flow asks for two pieces of personal information.
 */
class AddPhoneScreenTracker(val analyticsRecorder: DelegatingTracker, val configBehavior: KeyValueStore) {

    val registrationVariant: Lazy<String> = lazy {
        (if (configBehavior.hasFlag(CoreFeatureFlags.New3PAFlowTwoPIIEnabled)) AcquisitionFlowType.TwoPII else AcquisitionFlowType.OnePII).name
    }

    fun addPhoneScreenSeen(marketCountry: String, initialType: RegistrationMethodType) {
        // For example, market "nl" and EMAIL with the two-PII flag on send add-phone-screen-seen
        // with flow Dual, market-country "NL" and initial-type Email.
        analyticsRecorder.track(StepEvent("add-phone-screen-seen", flow(), marketCountry.uppercase(), type(initialType)))
    }

    fun clickCountrySelectorEvent(marketCountry: String, initialType: RegistrationMethodType) {
        analyticsRecorder.track(StepEvent("add-phone-screen-country-selector-tapped", flow(), marketCountry.uppercase(), type(initialType)))
    }

    fun backTapped(marketCountry: String, initialType: RegistrationMethodType) {
        analyticsRecorder.track(AddPhoneScreenBackTapped(flow(), marketCountry.uppercase(), type(initialType)))
    }

    /**
     * The flow is Dual only when the variant name is exactly "TwoPII"; OnePII gives Single.
     */
    private fun flow(): AddPhoneScreenBackTapped.Flow =
        if (registrationVariant.value == "TwoPII") AddPhoneScreenBackTapped.Flow.Dual else AddPhoneScreenBackTapped.Flow.Single

    private fun type(initialType: RegistrationMethodType): AddPhoneScreenBackTapped.InitialType = when (initialType) {
        RegistrationMethodType.PHONE -> AddPhoneScreenBackTapped.InitialType.Phone
        RegistrationMethodType.EMAIL -> AddPhoneScreenBackTapped.InitialType.Email
        else -> AddPhoneScreenBackTapped.InitialType.Google
    }

    /** A step event of the phone entry screen with the same parameters as its back-tap event. */
    private class StepEvent(
        override val name: String,
        val flow: AddPhoneScreenBackTapped.Flow,
        val marketCountry: String,
        val initialType: AddPhoneScreenBackTapped.InitialType,
    ) : ConfigSection {
        /**
         * The keys match the back event's keys, so the three events report under the same property
         * names.
         */
        override fun properties(): Map<String, AnalyticsParam> = mapOf(
            "flow" to AnalyticsParam.ObjectProperty("flow", flow),
            "market-country" to AnalyticsParam.StringProperty("market-country", marketCountry),
            "initial-type" to AnalyticsParam.ObjectProperty("initial-type", initialType),
        )
    }
}
