package unnamed

public class CorporateAddEmployeeCtaTappedEvent(private val from: String?) : AnalyticsEvent2 {
    public override val name: String
        get() = "corporate-add-employee-cta-tapped"

    public override fun params(): Map<String, AnalyticsParam> =
        LinkedHashMap<String, AnalyticsParam>().apply {
            // The from parameter is left out entirely when null.
            from?.let { AnalyticsParams.putStringParam("from", it, this, "from") }
        }
}
