/*
 * Names a direct-debit analytics event by variant: 1 gives the confirm-button name, while 0 and
 * any other value give the step-1 next name. Properties are always empty.
 */
package unnamed

class DirectDebitStep1Event(val variant: Int) : ConfigSection {
  override fun properties(): Map<String, AnalyticsParam> {
    return when (variant) {
      0 -> mapOf()
      1 -> mapOf()
      else -> mapOf()
    }
  }

  override val name: String
    get() {
      return when (variant) {
        0 -> "riverty-direct-debit-step-1-next-tapped"
        1 -> "billogram-direct-debit-confirm-button-tapped"
        else -> "riverty-direct-debit-step-1-next-tapped"
      }
    }
}
