package unnamed

public class ReferralContinueEvent(
  val formName: String?,
  val corporateProductPackageName: String,
  val utmCampaign: String,
  val utmContent: Long,
  val b2bRegFlowVersion: RegFlowVersion,
) : ConfigSection {

  override val name: String get() = "referral-continue"

  /**
   * LinkedHashMap keeps keys in insertion order: from, the package name, utm-campaign,
   * utm-content, then b2b-reg-flow-version.
   */
  override fun properties(): Map<String, AnalyticsParam> {
    val eventProperties = LinkedHashMap<String, AnalyticsParam>()

    // The from key is added only when formName is non-null.
    formName?.let { f ->
      AnalyticsHelper.putEntry("from", f, eventProperties, "from")
    }
    eventProperties["corporate-product-package-name"] = AnalyticsParam.StringProperty(
      key = "corporate-product-package-name",
      value = corporateProductPackageName,
    )
    eventProperties["utm-campaign"] = AnalyticsParam.StringProperty(
      key = "utm-campaign",
      value = utmCampaign,
    )
    eventProperties["utm-content"] = AnalyticsParam.LongProperty(
      key = "utm-content",
      value = utmContent,
    )
    eventProperties["b2b-reg-flow-version"] = AnalyticsParam.ObjectProperty(
      key = "b2b-reg-flow-version",
      value = b2bRegFlowVersion,
    )

    return eventProperties
  }

  /**
   * Each version carries its string value, for example SimplB2bRegFlow sends "simpl-b2b-reg-flow".
   */
  public sealed class RegFlowVersion(override val value: String) : AnalyticsValue {
    public data object SimplB2bRegFlow : RegFlowVersion(value = "simpl-b2b-reg-flow")
    public data object UnknownRegFlow : RegFlowVersion(value = "unknown")
  }
}
