/*
 * Builds the analytics event sent when a zone list item is selected, with a fixed event name and a
 * property map built from its constructor values. The nested sealed type limits the area type to a
 * fixed set of objects, each carrying its own string value.
 */
package unnamed

public class SelectZoneListItemSelectedEvent(
    public val listItemCount: Long,
    public val charactersEntered: String?,
    public val superZoneId: Long,
    public val areaId: Long?,
    public val countryCode: String?,
    public val operatorName: String?,
    public val areaType: ListItemAreaType,
) :
    ConfigSection {
    /**
     * Each subtype is a singleton data object whose value is the kebab-case string reported for
     * it, for example OnStreet reports "on-street" and NotSet reports "not-set".
     */
    public sealed class ListItemAreaType(
        public override val `value`: String,
    ) : AnalyticsValue {
        public data object AboveGroundGarage : ListItemAreaType("above-ground-garage")

        public data object Administrative : ListItemAreaType("administrative")

        public data object BoatParking : ListItemAreaType("boat-parking")

        public data object Evc : ListItemAreaType("evc")

        public data object EventParking : ListItemAreaType("event-parking")

        public data object MotorHomeParking : ListItemAreaType("motor-home-parking")

        public data object OnStreet : ListItemAreaType("on-street")

        public data object QuickCard : ListItemAreaType("quick-card")

        public data object SurfaceLot : ListItemAreaType("surface-lot")

        public data object Tolling : ListItemAreaType("tolling")

        public data object EvcOffline : ListItemAreaType("evc-offline")

        public data object NotSet : ListItemAreaType("not-set")

        public data object UndergroundGarage : ListItemAreaType("underground-garage")
    }

    /**
     * A constant event name that is the same for every instance, whatever its property values.
     */
    public override val name: String
        get() = "select-zone-list-item-selected"

    /**
     * A new LinkedHashMap is built on each call, so entries keep the order in which they are added
     * below, and each key matches the name given to its AnalyticsParam.
     */
    public override fun properties(): Map<String, AnalyticsParam> {
        val map = LinkedHashMap<String, AnalyticsParam>()
        map["count-of-list-items"] = AnalyticsParam.LongProperty("count-of-list-items", listItemCount)
        // Copying the property into a local value lets the null check smart-cast it, and the
        // "characters-entered" key is left out entirely when the value is null.
        val characters_entered = charactersEntered
        if (characters_entered != null) {
            map["characters-entered"] = AnalyticsParam.StringProperty("characters-entered", characters_entered)
        }
        map["super-zone-id"] = AnalyticsParam.LongProperty("super-zone-id", superZoneId)
        // Unlike characters-entered, the area-id, country-code and operator-name keys are always
        // added, and their values are passed through even when null.
        map["area-id"] = AnalyticsParam.LongProperty("area-id", areaId)
        map["cluster"] = AnalyticsParam.StringProperty("cluster", "")
        map["country-code"] = AnalyticsParam.StringProperty("country-code", countryCode)
        map["operator-name"] = AnalyticsParam.StringProperty("operator-name", operatorName)
        // The area type goes in as an object property holding the sealed subtype itself rather
        // than its string value.
        map["area-type"] = AnalyticsParam.ObjectProperty("area-type", areaType)
        return map
    }
}
