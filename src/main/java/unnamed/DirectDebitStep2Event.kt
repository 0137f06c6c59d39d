/*
 * Names the step-2 direct-debit analytics event by variant, with empty properties. The companion
 * estimates a row height from a scroll config.
 */
package unnamed

class DirectDebitStep2Event(val variant: Int) : ConfigSection {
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
        0 -> "riverty-direct-debit-step-2-next-tapped"
        1 -> "billogram-direct-debit-contact-support-button-tapped"
        else -> "riverty-direct-debit-step-2-next-tapped"
      }
    }

  companion object {
    /** Average item size plus the spacing, or 0 when there are no items. */
    @JvmStatic
    fun estimateHeight(scrollConfig: ScrollConfig): Int {
      val items = scrollConfig.items
      if (items.isEmpty()) {
        return 0
      }
      var sum: Int = 0
      for (i in 0 until items.size) {
        sum += items[i].size
      }
      // The average is truncated by integer division and the spacing is added once. For example,
      // sizes 10 and 11 with spacing 4 give 21 / 2 = 10, plus 4 is 14.
      return scrollConfig.spacing + sum / items.size
    }
  }
}
