/*
 * An AnimationSpec that can also produce a mapped form through a given converter.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

interface ValueTransformer2<T> : AnimationSpec<T> {
    fun <V : PackedCursor> transform(converter: ValueMapper2<T, V>): MappedValue<V>
}
