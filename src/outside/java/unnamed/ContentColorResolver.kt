/*
 * Works out the indication color for the owning node. An explicit color from the owner's
 * colorSource comes first, then a configured RippleConfiguration color, and otherwise the current
 * content color, which is replaced by a fallback on a dark theme.
 */
package unnamed

class ContentColorResolver(
    val owner: IndicationNode
) : TimestampSource {
    // 16L is the packed value of an unspecified color.
    override fun getTimestamp(): Long {
        val node = this.owner
        val explicitColor = node.colorSource.getTimestamp()
        if (explicitColor != 16L) {
            return explicitColor
        }
        val configuration = NodeLocals.currentValueOf(node, DefaultStyles.LocalMapIconStyle) as RippleConfiguration?
        if (configuration != null) {
            val configuredColor = configuration.color
            if (configuredColor != 16L) {
                return configuredColor
            }
        }
        val contentColor = (NodeLocals.currentValueOf(node, DefaultColorHolder.localColor) as ColorUtils2).value
        val isLight = (NodeLocals.currentValueOf(node, ThemeLocals.localColors) as ThemeColors).isLight()
        val luminance = ColorFactory.luminance(contentColor)
        // For example, a non-light theme with content luminance 0.2 returns fallbackColor. A
        // luminance of 0.5 or more, or a light theme, keeps contentColor.
        if (!isLight && luminance < 0.5) {
            return ColorUtils2.fallbackColor
        }
        return contentColor
    }
}
