package unnamed

public class CorporateRegistrationFlowStartEvent(
  val formName: String?,
  val b2bRegFlowVersion: RegFlowVersion,
) : ConfigSection {

  override val name: String get() = "corporate-registration-flow-start"

  /**
   * LinkedHashMap keeps keys in insertion order: from, then b2b-reg-flow-version.
   */
  override fun properties(): Map<String, AnalyticsParam> {
    val eventProperties = LinkedHashMap<String, AnalyticsParam>()

    // The from key is added only when formName is non-null.
    formName?.let { f ->
      AnalyticsHelper.putEntry("from", f, eventProperties, "from")
    }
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
