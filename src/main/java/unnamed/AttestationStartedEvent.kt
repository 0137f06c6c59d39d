/*
 * Analytics event sent when attestation starts; its only property is the endpoint string, built
 * anew on each call.
 */
package unnamed

internal class AttestationStartedEvent(
  private val endpoint: String,
) : ConfigSection {
  override val name: String get() = "attestation-started"

  override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
    put("endpoint", AnalyticsParam.StringProperty("endpoint", endpoint))
  }
}
