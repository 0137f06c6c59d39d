package unnamed

import androidx.compose.ui.graphics.Color

class TextColorResolver(val owner: ColorOwnerNode) : TimestampSource {
    // Falls back from the node's own color to the configured color, then to the content color;
    // 16L marks an unspecified color.
    override val timestamp: Long
        get() {
            // Copied to a local so every lookup below reads one owner.
            val owner = this.owner
            val ownColor = owner.colorSource.timestamp
            if (ownColor != 16L) {
                return ownColor
            }
            // A missing configuration falls through to the content color.
            val configuration = NodeLocals.currentValueOf(owner, ColorConfigurations.local) as ColorConfiguration?
            if (configuration != null) {
                val configuredColor = configuration.color
                if (configuredColor != 16L) {
                    return configuredColor
                }
            }
            // Last resort; the cast assumes content color is always provided, so no null is
            // returned.
            return (NodeLocals.currentValueOf(owner, ContentColors.localContentColor) as Color).value
        }
}
