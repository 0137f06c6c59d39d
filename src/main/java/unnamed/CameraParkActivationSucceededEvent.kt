/*
 * Analytics event sent when camera park activation succeeds. Its properties hold one entry, the
 * source, stored under the key "from" as an object property.
 */
package unnamed

class CameraParkActivationSucceededEvent(
    val source: CameraParkActivationSource
): ConfigSection {
    override val name: String
        get() = "camera-park-activation-succeeded"

    override fun properties(): Map<String, AnalyticsParam> {
        val eventProperties = mutableMapOf<String, AnalyticsParam>()
        eventProperties["from"] = AnalyticsParam.ObjectProperty(
            key = "from",
            value = source
        )

        return eventProperties
    }

    sealed class CameraParkActivationSource : AnalyticsValue {
        /**
         * This is final, so every source reports the value "camera-park-menu-item".
         */
        final override val value: String
            get() = "camera-park-menu-item"

        data object CameraParkMenuItem : CameraParkActivationSource()
    }
}
