/*
 * Pairs a Float, unchecked-cast to T, with its ToggleState converter.
 */
package unnamed

class ConvertedValue<T, V : PackedCursor>(value: Float, converter: ToggleState<T, V>) {
    @Suppress("UNCHECKED_CAST")
    val value: T = value as T
    val converter = converter
}
