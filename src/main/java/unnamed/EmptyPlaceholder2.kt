/*
 * Holds no state; its constructor takes an ignored integer that defaults to zero.
 */
package unnamed

class EmptyPlaceholder2(
    @Suppress("UNUSED_PARAMETER") unusedLmaoItDoesNeedAConstructorButWeDontUseIt: Int = 0
)
