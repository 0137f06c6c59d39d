/*
 * Reports an evaluated attestation response as a named analytics section in which the endpoint and
 * result are always present.
 */
package unnamed

internal class AttestationResponseEvaluatedEvent(
  private val endpoint: String,
  private val result: String,
  private val message: String?,
  private val tokenIdentifier: String?,
) : ConfigSection {
  override val name: String get() = "attestation-response-evaluated"

  override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
    put("endpoint", AnalyticsParam.StringProperty("endpoint", endpoint))
    put("result", AnalyticsParam.StringProperty("result", result))
    // Message and token identifier are put only when non-null, and the LinkedHashMap keeps the
    // written order.
    message?.let { put("message", AnalyticsParam.StringProperty("message", it)) }
    tokenIdentifier?.let { put("token-identifier", AnalyticsParam.StringProperty("token-identifier", it)) }
  }
}
