package unnamed

public class CorporateRegistrationFlowTypeEvent(
  val formName: String?,
  val type: RegistrationFlowType,
  val b2bRegFlowVersion: RegFlowVersion,
) : ConfigSection {

  override val name: String get() = "corporate-registration-flow-type"

  /**
   * LinkedHashMap keeps keys in insertion order: from, type, then b2b-reg-flow-version.
   */
  override fun properties(): Map<String, AnalyticsParam> {
    val eventProperties = LinkedHashMap<String, AnalyticsParam>()

    // The from key is added only when formName is non-null.
    formName?.let { f ->
      AnalyticsHelper.putEntry("from", f, eventProperties, "from")
    }
    eventProperties["type"] = AnalyticsParam.ObjectProperty(
      key = "type",
      value = type,
    )
    eventProperties["b2b-reg-flow-version"] = AnalyticsParam.ObjectProperty(
      key = "b2b-reg-flow-version",
      value = b2bRegFlowVersion,
    )

    return eventProperties
  }

  /**
   * The two registration flow types the recorder reports.
   */
  public sealed class RegistrationFlowType(override val value: String) : AnalyticsValue {
    public data object TypeA : RegistrationFlowType(value = "type-a")
    public data object TypeB : RegistrationFlowType(value = "type-b")
  }

  /**
   * Each version carries its string value, for example SimplB2bRegFlow sends "simpl-b2b-reg-flow".
   */
  public sealed class RegFlowVersion(override val value: String) : AnalyticsValue {
    public data object SimplB2bRegFlow : RegFlowVersion(value = "simpl-b2b-reg-flow")
    public data object UnknownRegFlow : RegFlowVersion(value = "unknown")
  }
}
