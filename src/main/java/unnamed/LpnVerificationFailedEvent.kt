/*
 * Event named verify-lpn-failed. Each properties() call builds a new map holding one long
 * property, retries-remaining, taken from retriesRemaining.
 */
package unnamed

class LpnVerificationFailedEvent(@JvmField val retriesRemaining: Long) : ConfigSection {

    override val name: String get() {
        return "verify-lpn-failed"
    }

    override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        map.put("retries-remaining", AnalyticsParam.LongProperty("retries-remaining", this.retriesRemaining))
        return map
    }
}
