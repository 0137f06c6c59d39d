/*
 * Analytics event named corporate-add-employee-cta-tapped whose property map gets a "from" entry
 * only when from is not null.
 */
package unnamed

public class CorporateAddEmployeeCtaTappedEvent(private val from: String?) : ConfigSection {
    public override val name: String
        get() = "corporate-add-employee-cta-tapped"

    public override fun properties(): Map<String, AnalyticsParam> =
        LinkedHashMap<String, AnalyticsParam>().apply {
            from?.let { AnalyticsHelper.putEntry("from", it, this, "from") }
        }
}
