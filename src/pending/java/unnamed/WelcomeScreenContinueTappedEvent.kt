package unnamed

/**
 * Sent when the user taps continue on the welcome screen.
 */
class WelcomeScreenContinueTappedEvent(
  val flow: FlowType,
  val marketCountry: String,
  val cta: CtaType,
  val consentType: ConsentType?
  ) : AnalyticsEvent {
  override val name: String
    get() = "welcome-screen-continue-tapped"

  /**
   * Keys are kebab-case; consent-type is left out entirely when consentType is null, never sent as
   * an empty value.
   */
  override fun attributes(): Map<String, AttributeValue> {
    return mutableMapOf<String, AttributeValue>().apply {
      put("flow", AttributeValue.SourceAttributeValue("flow", flow))
      put("market-country", AttributeValue.StringAttributeValue("market-country", marketCountry))
      put("cta", AttributeValue.SourceAttributeValue("cta", cta))
      consentType?.let { put("consent-type", AttributeValue.SourceAttributeValue("consent-type", it)) }
    }
  }

  /**
   * Each value string is what analytics receives, so renaming an object is safe but changing its
   * value string changes reported data.
   */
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

  sealed class ConsentType(override val value: String) : AnalyticsValue {
    data object Implicit : ConsentType(value = "implicit")
    data object Explicit : ConsentType(value = "explicit")
  }
}
