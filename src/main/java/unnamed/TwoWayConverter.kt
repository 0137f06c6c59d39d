package unnamed

/**
 * A conversion from a value of type [T] to a vector [V], and back, backed by the two given
 * functions.
 */
class TwoWayConverter<T, V : PackedCursor>(
    override val convertToVector: (T) -> V,
    override val convertFromVector: (V) -> T,
) : ValueMapper2<T, V>
