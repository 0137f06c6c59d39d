/*
 * Singleton marker printed as "None". Any NoneValue is equal to it, and its hash is a fixed
 * constant.
 */
package unnamed

object NoneValue {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is NoneValue
    }

    override fun hashCode(): Int = 538772943

    override fun toString(): String = "None"
}
