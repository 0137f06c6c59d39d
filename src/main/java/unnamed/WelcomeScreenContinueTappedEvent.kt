/*
 * Analytics event with a fixed name and a properties map rebuilt from its fields on each call.
 * Flow, CTA and consent are each a sealed set of objects, and each object carries the string value
 * it stands for.
 */
package unnamed

/**
 * Sent when the user taps continue on the welcome screen.
 */
class WelcomeScreenContinueTappedEvent(
  val flow: FlowType,
  val marketCountry: String,
  val cta: CtaType,
  val consentType: ConsentType?
  ) : ConfigSection {
  override val name: String
    get() = "welcome-screen-continue-tapped"

  /**
   * Keys match the parameter names. consent-type is left out when consentType is null, so the map
   * has three entries instead of four.
   */
  override fun properties(): Map<String, AnalyticsParam> {
    return mutableMapOf<String, AnalyticsParam>().apply {
      put("flow", AnalyticsParam.ObjectProperty("flow", flow))
      put("market-country", AnalyticsParam.StringProperty("market-country", marketCountry))
      put("cta", AnalyticsParam.ObjectProperty("cta", cta))
      consentType?.let { put("consent-type", AnalyticsParam.ObjectProperty("consent-type", it)) }
    }
  }

  sealed class FlowType(
    override val value: String) : AnalyticsValue {

    data object Single : FlowType(value = "single")
    data object Dual : FlowType(value = "dual")
  }

  sealed class CtaType(override val value: String) : AnalyticsValue {
    data object Phone : CtaType(value = "phone")
    data object Email : CtaType(value = "email")
    data object Google : CtaType(value = "google")
  }

  /**
   * ConsentType is the only optional field of the event; the other three properties are always
   * present.
   */
  sealed class ConsentType(override val value: String) : AnalyticsValue {
    data object Implicit : ConsentType(value = "implicit")
    data object Explicit : ConsentType(value = "explicit")
  }
}
