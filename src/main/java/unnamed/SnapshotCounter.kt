package unnamed

/**
 * A mutable int holder.
 */
class SnapshotCounter(@Suppress("UNUSED_PARAMETER") initial: Int = 0) {
    // The constructor argument is not stored; element always starts at zero.
    @JvmField
    var element: Int = 0

    /**
     * The hash is printed in hex to tell instances apart.
     */
    override fun toString(): String = "IntRef(element = $element)@${hashCode().toString(16)}"
}
