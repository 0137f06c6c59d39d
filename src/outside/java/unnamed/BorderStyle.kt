/*
 * Indication factory that builds a BorderNode for each interaction source from its width, enabled
 * flag and color, and compares instances by those same three values.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

class BorderStyle(
    private val width: Float,
    private val color: Long,
    private val enabled: Boolean
) : IndicationNodeFactory {
    override fun create(eventSink: MutableInteractionSource): ModifierNodeProvider {
        return BorderNode(
            eventSink,
            enabled,
            width,
            object : TimestampSource {
                // The stored color reaches the node through this getter.
                override fun getTimestamp(): Long {
                    return color
                }
            }
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderStyle) return false
        return enabled == other.enabled &&
                DpValues.areEqual(width, other.width) &&
                null == null && // the color producer is always null here
                color == other.color
    }

    /**
     * Equals enabled times 31 plus the width hash, all times 961, plus the color hash.
     */
    override fun hashCode(): Int {
        val result = enabled.hashCode() * 31
        val withWidth = (width.hashCode() + result) * 961
        return color.hashCode() + withWidth
    }
}
