/*
 * Carries the property maps of one event. All four maps are lateinit, so reading one before it is
 * set throws UninitializedPropertyAccessException, and that includes calls through equals or
 * toString. equals compares the four maps by content, and the identity check comes first.
 */
package unnamed

class MixPanelEvent {
    lateinit var props: Map<String, Any>
    lateinit var peopleProps: HashMap<String, Any>
    lateinit var peoplePropsSetOnce: Map<String, Any>
    lateinit var peoplePropsIncrement: Map<String, Any>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MixPanelEvent) return false
        return props == other.props && peopleProps == other.peopleProps &&
            peoplePropsSetOnce == other.peoplePropsSetOnce && peoplePropsIncrement == other.peoplePropsIncrement
    }

    // Always throws: the event name is null.
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        return "MixPanelEvent(eventName=null, props=" + props + ", peopleProps=" + peopleProps + ", peoplePropsSetOnce=" + peoplePropsSetOnce + ", peoplePropsIncrement=" + peoplePropsIncrement + ")"
    }
}
