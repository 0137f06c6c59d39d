/*
 * Names an analytics event by integer id: id 0 gives the save-tapped name, any other id the
 * reset-screen name, and no id has properties.
 */
package unnamed

class AnalyticsEventType(@JvmField val id: Int) : ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> {
        when (id) {
            0 -> return emptyMap()
            else -> return emptyMap()
        }
    }

    override val name: String get() {
        when (id) {
            0 -> return "account-details-save-tapped"
            else -> return "reset-account-screen-seen"
        }
    }

    companion object {
        @JvmField
        val resetScreenEvent = AnalyticsEventType(1)
    }
}
