/*
 * Analytics event named beacon-detected-user-succeeded that reports the given area id under the
 * key area-id.
 */
package unnamed

public class BeaconDetectedUserSucceededEvent(private val areaId: String) : ConfigSection {
    override fun properties(): Map<String, AnalyticsParam> = buildMap {
        put("area-id", AnalyticsParam.StringProperty("area-id", areaId))
    }

    override val name: String
        get() = "beacon-detected-user-succeeded"
}
