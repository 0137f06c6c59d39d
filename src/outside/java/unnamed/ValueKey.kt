package unnamed

/**
 * Equal to another [ValueKey] exactly when both hold the same [value].
 */
class ValueKey<T>(val value: Int) : ValueTransformer2<T> {

    override fun equals(other: Any?): Boolean {
        return other is ValueKey<*> && other.value == value
    }

    override fun hashCode(): Int {
        return value
    }

    /**
     * The converter is unused, so the result depends only on value, just as equality does.
     */
    override fun <V : ValueVector> transform(converter: ValueConverter<T, V>): VectorTransform<V> {
        return KeyedVectorTransform(value)
    }
}
