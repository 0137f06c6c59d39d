/*
 * Describes an analytics event for tapping the confirmation button of a corporate contact request.
 * properties() returns a new ordered map holding the flow version and, when non-null, from.
 */
package unnamed

public class CorporateContactRequestConfirmationCtaTapped(
  val from: String?,
  val b2bRegFlowVersion: RegFlowVersion,
) : ConfigSection {

  override val name: String get() = "corporate-contact-request-confirmation-cta-tapped"

  override fun properties(): Map<String, AnalyticsParam> {
    val eventProperties = LinkedHashMap<String, AnalyticsParam>()

    // A null from omits the key; it is never sent as an empty value.
    from?.let { f ->
      AnalyticsHelper.putEntry("from", f, eventProperties, "from")
    }
    eventProperties["b2b-reg-flow-version"] = AnalyticsParam.ObjectProperty(
      key = "b2b-reg-flow-version",
      value = b2bRegFlowVersion,
    )

    return eventProperties
  }

  /**
   * Each subtype supplies the fixed string sent as the value.
   */
  public sealed class RegFlowVersion(override val value: String) : AnalyticsValue {
    public data object SimplB2bRegFlow : RegFlowVersion(value = "simpl-b2b-reg-flow")
    public data object Unknown : RegFlowVersion(value = "unknown")
  }
}
