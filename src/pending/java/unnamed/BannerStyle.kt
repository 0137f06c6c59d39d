package unnamed

/**
 * Colours, icon resource, accessibility label and test tag for one banner look.
 */
data class BannerStyle(
    val flavour: ColorToken,
    val container: ColorToken,
    val onContainer: ColorToken,
    val icon: Int,
    val accessibilityLabel: String,
    val testTag: String,
)
