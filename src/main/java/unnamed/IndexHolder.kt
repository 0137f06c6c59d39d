package unnamed

/**
 * Base class holding an index; [T] is not used by the class itself.
 */
internal abstract class IndexHolder<T>(
    @JvmField val index: Int
)
