/*
 * Wraps a list of display features so that two instances are equal when their lists are equal.
 */
package unnamed

class WindowLayoutInfo2(
    val displayFeatures: List<WindowLayout>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing javaClass means an instance of a subclass is never equal to an instance of
        // this class.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        other as WindowLayoutInfo2

        // List equality depends on order, so the same features in a different order are not equal.
        return displayFeatures == other.displayFeatures
    }

    override fun hashCode(): Int {
        return displayFeatures.hashCode()
    }

    /**
     * For example, features a and b give "WindowLayoutInfo{ DisplayFeatures[a, b] }".
     */
    override fun toString(): String {
        return displayFeatures.joinToString(
            prefix = "WindowLayoutInfo{ DisplayFeatures[",
            postfix = "] }",
            separator = ", "
        )
    }
}
