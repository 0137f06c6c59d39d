package unnamed

/**
 * Analytics event whose name depends on [variant]: 0 reports the save button tap, any other value the
 * forgotten plate number tap.
 */
class TapAnalyticsEvent(val variant: Int) : ConfigSection {

    /**
     * Neither variant attaches properties, so the event carries only its name.
     */
    override fun properties(): Map<String, AnalyticsParam>
        = mapOf()

    override val name: String
        get() = when (variant) {
            // Only 0 selects this name; every other value falls through.
            0 -> "add-vehicle-save-button-tapped"
            else -> "verify-lpn-forgot-lpn-tapped"
        }
}
