package unnamed

import androidx.compose.ui.layout.Placeable

/**
 * A [Placeable] that always has a fixed size; placing it does nothing.
 */
public class FixedSizePlaceable(
    width: Int,
    height: Int,
) : Placeable() {
    /**
     * Both values are masked or shifted into one Long, so a negative height cannot spill into the
     * width bits.
     */
    init {
        // Width in the high 32 bits, height in the low 32 bits
        x0((height.toLong() and 0xffffffffL) or (width.toLong() shl 32))
    }

    override fun a0(line: AlignmentLine): Int {
        // Alignment lines are ignored
        return Int.MIN_VALUE
    }

    override fun u0(
        position: Long,
        zIndex: Float,
        layerBlock: (LayerScope.() -> Unit)?,
    ) {
        // Placing is a no-op
    }
}
