/*
 * Turns a continue tap on the welcome screen into a WelcomeScreenContinueTappedEvent and records
 * it. The flow variant comes from a feature flag that is read once. The country, the
 * call-to-action string and the consent flag are each mapped to the event's typed values before
 * tracking.
 */
package unnamed

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.routing.AcquisitionFlowType

class WelcomeScreenAnalyticsTracker(val analyticsRecorder: DelegatingTracker, val configBehavior: KeyValueStore) {

  /**
   * Resolved once on first access and reused for every later event: "TwoPII" when the 3PA flow
   * asks for two pieces of personal information, else "OnePII".
   */
  val variant: String by lazy {
    (if (configBehavior.hasFlag(CoreFeatureFlags.New3PAFlowTwoPIIEnabled)) AcquisitionFlowType.TwoPII else AcquisitionFlowType.OnePII).name
  }

  fun trackWelcomeContinue(marketCountry: String, cta: String, consentType: Boolean) {
    // variant holds the enum name, so "TwoPII" maps to Dual and any other name maps to Single.
    val flow = if (variant == "TwoPII") WelcomeScreenContinueTappedEvent.FlowType.Dual else WelcomeScreenContinueTappedEvent.FlowType.Single
    // For example, "de" becomes "DE".
    val country = marketCountry.uppercase()
    val ctaType = getCtaType(cta)
    val consent = getEventConsentType(consentType)

    val event = WelcomeScreenContinueTappedEvent(flow, country, ctaType, consent)
    analyticsRecorder.track(event)
  }

  private fun getCtaType(cta: String): WelcomeScreenContinueTappedEvent.CtaType {
    // Matching is exact and case-sensitive: only "phone" and "email" are recognised, and any other
    // string, such as "Phone", falls back to Google.
    return when (cta) {
      "phone" -> WelcomeScreenContinueTappedEvent.CtaType.Phone
      "email" -> WelcomeScreenContinueTappedEvent.CtaType.Email
      else -> WelcomeScreenContinueTappedEvent.CtaType.Google
    }
  }

  private fun getEventConsentType(implicitConsent: Boolean): WelcomeScreenContinueTappedEvent.ConsentType {
    // true gives Implicit and false gives Explicit, so the event always carries a consent type on
    // this path.
    return if (implicitConsent)
      WelcomeScreenContinueTappedEvent.ConsentType.Implicit
    else
      WelcomeScreenContinueTappedEvent.ConsentType.Explicit
  }
}
