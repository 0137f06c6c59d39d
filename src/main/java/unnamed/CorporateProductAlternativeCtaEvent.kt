/*
 * ConfigSection event with a fixed name and no properties, plus a companion version constant of 0.
 */
package unnamed

class CorporateProductAlternativeCtaEvent(
    ) : ConfigSection {
  override val name = "corporate-product-package-alternative-cta-tapped"

  override fun properties(): Map<String, AnalyticsParam> {
    return emptyMap()
  }

  companion object {
    const val version = 0
  }
}
