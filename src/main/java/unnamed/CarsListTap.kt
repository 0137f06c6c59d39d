package unnamed

/**
 * Analytics event sent when a car is tapped on the camera park vehicle list.
 */
class CarsListTap : ConfigSection {
    override val name: String
        get() = "camera-park-cars-list-tap"

    /**
     * This event carries no properties and always returns an empty map.
     */
    override fun properties(): Map<String, AnalyticsParam> {
        return mapOf()
    }
}
