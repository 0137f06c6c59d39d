/*
 * Wraps an integer in a class with three shared instances holding 0, 1 and 2, and compares
 * instances by that integer and their exact class.
 */
package unnamed

import kotlin.jvm.JvmField

/**
 * Horizontal window size class: compact, medium or expanded.
 */
@Deprecated(
    message = "WindowWidthSizeClass will not be developed further, use WindowSizeClass instead."
)
public class WindowWidthSizeClass internal constructor(@JvmField public val value: Int) {
    public companion object {
        @JvmField
        @Suppress("DEPRECATION")
        public val COMPACT: WindowWidthSizeClass = WindowWidthSizeClass(0)

        @JvmField
        @Suppress("DEPRECATION")
        public val MEDIUM: WindowWidthSizeClass = WindowWidthSizeClass(1)

        @JvmField
        @Suppress("DEPRECATION")
        public val EXPANDED: WindowWidthSizeClass = WindowWidthSizeClass(2)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Checks the exact runtime class, so only another WindowWidthSizeClass with the same value
        // is equal.
        if (other?.javaClass != WindowWidthSizeClass::class.java) return false
        return value == (other as WindowWidthSizeClass).value
    }

    /**
     * The hash is the value itself, matching equals.
     */
    override fun hashCode() = value

    override fun toString() =
        "WindowWidthSizeClass: " + when (this) {
            COMPACT -> "COMPACT"
            MEDIUM -> "MEDIUM"
            EXPANDED -> "EXPANDED"
            else -> "UNKNOWN"
        }
}
