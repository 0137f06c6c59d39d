package unnamed

/**
 * Sent when reclaiming an account fails; the Int is ignored.
 */
class ReclaimAccountFailedEvent(
    val unusedFirst: Int,
) : ConfigSection {

    override val name: String
        get() = "reclaim-account-failed"

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()
}
