/*
 * Event with the fixed name below whose properties() always returns an empty map.
 */
package unnamed

import kotlin.collections.emptyMap

public class PaymentMethodAddButtonTappedEvent : ConfigSection {
  public override val name: String
    get() = "payment-method-add-button-tapped"

  public override fun properties(): Map<String, AnalyticsParam> {
    return emptyMap()
  }
}
