/*
 * Builds an analytics event that reports screen density, font scale, dark mode and the
 * accessibility and touch-exploration switches. properties() turns each field into an
 * AnalyticsParam stored under the same key string the param itself carries.
 */
package unnamed

public class A11ySettingsEvent(
    public val densityDeviceStable: Long?,
    public val densityScale: Double?,
    public val density: Double,
    public val densityDpi: Long,
    public val fontScale: Double,
    public val isDarkMode: Boolean,
    public val isAccessibilityEnabled: Boolean,
    public val isTouchExplorationEnabled: Boolean,
) : ConfigSection {
    public override val name: String get() = "a11y-settings-android-selected"

    public override fun properties(): Map<String, AnalyticsParam> {
        val result = mutableMapOf<String, AnalyticsParam>()
        // The two nullable density fields are left out of the map rather than sent as null: with
        // only densityScale null the map holds seven entries, with both null six.
        densityDeviceStable?.let {
            result["density-device-stable"] = AnalyticsParam.LongProperty("density-device-stable", it)
        }
        densityScale?.let {
            // DoubleProperty takes the value before the key, while LongProperty and
            // AnalyticsBooleanProperty take the key first.
            result["density-scale"] = AnalyticsParam.DoubleProperty(it, "density-scale")
        }
        result["density"] = AnalyticsParam.DoubleProperty(density, "density")
        result["density-dpi"] = AnalyticsParam.LongProperty("density-dpi", densityDpi)
        result["font-scale"] = AnalyticsParam.DoubleProperty(fontScale, "font-scale")
        result["dark-mode"] = AnalyticsParam.AnalyticsBooleanProperty("dark-mode", isDarkMode)
        result["accessibility-enabled"] = AnalyticsParam.AnalyticsBooleanProperty("accessibility-enabled", isAccessibilityEnabled)
        result["touch-exploration-enabled"] = AnalyticsParam.AnalyticsBooleanProperty("touch-exploration-enabled", isTouchExplorationEnabled)
        return result
    }
}
