package unnamed

/**
 * The set of colors used by segmented buttons.
 */
public data class NavigationColorScheme(
    val divider: ThemeColor,
    val onSurface: ThemeColor,
    val onSurfaceVariant: ThemeColor,
    val primary: ThemeColor,
    val surfaceContainer: ThemeColor,
    val surface: ThemeColor,
){
    /**
     * Replaces the data class text: prints under the name SegmentedButtonColors, with each color
     * shown through describe().
     */
    override fun toString(): String {
        return "SegmentedButtonColors(" +
                "divider=${divider.describe()}, " +
                "onSurface=${onSurface.describe()}, " +
                "onSurfaceVariant=${onSurfaceVariant.describe()}, " +
                "primary=${primary.describe()}, " +
                "surfaceContainer=${surfaceContainer.describe()}, " +
                "surface=${surface.describe()}" +
                ")"
    }
}
