/*
 * Scroll target contract: axis-limited scrollBy, animation status, suspending animateTo, default
 * node factory.
 */
package unnamed

internal interface AnimatedScrollTarget {

    fun scrollBy(amount: Offset, axes: Axes, scroll: (Offset) -> Offset): Offset

    fun isAnimating(): Boolean

    suspend fun animateTo(amount: Offset, animation: suspend (Offset) -> Offset)

    fun createNode(): DelegatableNode = AnimatedScrollNode()
}
