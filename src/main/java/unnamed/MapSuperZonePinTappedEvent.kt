/*
 * Describes the map-super-zone-pin-tapped event, with an empty property map whichever constructor
 * builds it.
 */
package unnamed

class MapSuperZonePinTappedEvent() : ConfigSection {

    constructor(flags: Int) : this()

    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    override val name: String = "map-super-zone-pin-tapped"

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
