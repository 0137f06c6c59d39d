/*
 * Describes the analytics event for a tap on the corporate company-search call to action. It
 * carries a single boolean property, is-manual, taken from isManual.
 */
package unnamed

import java.util.LinkedHashMap

class CorporateSearchCompanyCtaTracker(val isManual: Boolean) : ConfigSection {

    override val name: String get() {
        return "corporate-search-company-cta-tapped"
    }

    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["is-manual"] = AnalyticsParam.AnalyticsBooleanProperty("is-manual", isManual)
        return map
    }
}
