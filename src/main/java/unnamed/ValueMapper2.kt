package unnamed

/**
 * Converts a value of type [T] to a vector [V] and back (TwoWayConverter builds one from two functions).
 */
interface ValueMapper2<T, V : PackedCursor> {
    val convertToVector: (T) -> V
    val convertFromVector: (V) -> T
}
