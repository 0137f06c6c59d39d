/*
 * Size-animation modifier with a default static spec: arguments 0 and 400, a packed size of 1 in
 * both halves, and 1. Also holds a constant with Int.MIN_VALUE packed into both halves.
 */
package unnamed

import androidx.compose.ui.Modifier

object SpringScrollModifiers {
    fun Modifier.springScroll(
        animation: SizeAnimationSpec = AnimationConfig.createStaticSpec(
            0.0f,
            400.0f,
            PackedSize((1L and 0xFFFFFFFFL) or (1L shl 32)),
            1
        )
    ): Modifier = BaseModifiers.of(this).then(PlugSizeAnimation(animation))

    // Int.MIN_VALUE packed into both 32-bit halves
    @JvmField
    val packedMinValue: Long = (Int.MIN_VALUE.toLong() and 0xFFFFFFFFL) or (Int.MIN_VALUE.toLong() shl 32)
}
