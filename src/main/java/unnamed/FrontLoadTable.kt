/*
 * Shared event instance with code 615; the companion init runs after DEFAULT exists and sets its
 * From attribute.
 */
package unnamed

class FrontLoadTable(code: Int, ats: Any?) : AnalyticsEvent3(code, ats) {
    companion object {
        val DEFAULT = FrontLoadTable(615, null)

        init {
            DEFAULT.attributes["From"] = "Front load"
        }
    }
}
