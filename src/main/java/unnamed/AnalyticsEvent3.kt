/*
 * Carries an analytics event id, a tag and a mutable attribute map; the string constructor fixes
 * the id at 2000.
 */
package unnamed

import java.util.HashMap

open class AnalyticsEvent3(
    @JvmField val eventId: Int,
    @JvmField val tag: Any?,
) {
    @JvmField
    val attributes: HashMap<String, Any> = HashMap()

    constructor(event: String?) : this(2000, event)

    /**
     * The value comes before the name, and a null value is stored as an empty string.
     */
    fun putAttribute(value: Any?, name: String) {
        this.attributes.put(name, value ?: "")
    }

    override fun toString(): String {
        return "Event{id=" + this.eventId + ", tag=" + this.tag + '}'
    }
}
