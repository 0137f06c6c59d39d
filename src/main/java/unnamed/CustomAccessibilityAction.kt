/*
 * Accessibility action that pairs a label with a callback returning a Boolean result.
 */
package unnamed

class CustomAccessibilityAction(val label: String, val action: () -> Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomAccessibilityAction) return false
        if (label != other.label) return false
        // The action is compared by identity
        return action === other.action
    }

    /**
     * Equal actions share the label and the same lambda instance, so combining both hashes stays
     * consistent with equals.
     */
    override fun hashCode(): Int = label.hashCode() * 31 + action.hashCode()

    override fun toString(): String = "CustomAccessibilityAction(label=$label, action=$action)"
}
