package unnamed

/**
 * Base class holding an index; [T] is not used by the class itself.
 */
abstract class IndexHolder<T>(
    @JvmField val index: Int
)
