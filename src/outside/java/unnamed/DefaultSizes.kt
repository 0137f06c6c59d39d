/*
 * Shared defaults: a 48 by 48 size and a static local built from DefaultFactory(2).
 */
package unnamed

object DefaultSizes {
    val defaultSize = sizeOf(48.0f, 48.0f)
    val defaultLocal = StaticLocal(DefaultFactory(2))
}
