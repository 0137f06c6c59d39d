package unnamed

/**
 * Analytics event sent when licence plate verification fails, carrying the retries left.
 */
class LpnVerificationFailedEvent(@JvmField val retriesRemaining: Long) : ConfigSection {

    override fun getName(): String {
        return "verify-lpn-failed"
    }

    override fun properties(): Map<String, EventProperty> {
        val map = LinkedHashMap<String, EventProperty>()
        // The property key matches the name inside the property itself.
        map.put("retries-remaining", EventProperty.LongProperty("retries-remaining", this.retriesRemaining))
        return map
    }
}
