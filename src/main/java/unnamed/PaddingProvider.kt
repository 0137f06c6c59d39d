/*
 * Supplies start and end padding as floats; an implementer counts as not scrollable unless it
 * overrides isScrollable.
 */
package unnamed

interface PaddingProvider {
    val startPadding: Float

    val endPadding: Float

    fun isScrollable() = false
}
