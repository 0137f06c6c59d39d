package unnamed

import unnamed.AnalyticsParam.AnalyticsBooleanProperty
import unnamed.AnalyticsParam.DoubleProperty
import unnamed.AnalyticsParam.LongProperty
import unnamed.AnalyticsParam.StringProperty

/**
 * Analytics event for the selected area card; every attribute is always sent, so callers must
 * supply all values.
 */
class SelectedAreaCardSeenEvent(
    private val countOfDistinctParkingAreasVisible: Long,
    private val countOfGeometriesVisible: Long,
    private val distance: Double,
    private val areaType: String,
    private val areaId: Long,
    private val areaIdStr: String,
    private val countryCode: String,
    private val operatorName: String,
    private val mapPanCount: Long,
    private val mapZoomCount: Long,
    private val mapRecenterCount: Long,
    private val sacAutomaticallyShown: Boolean,
) : ConfigSection {
    override val name: String
        get() = "selected-area-card-seen"
    /**
     * Rebuilt on every access; LinkedHashMap keeps attributes in the order they are put, which
     * fixes the order seen downstream.
     */
    override val attributes: Map<String, AnalyticsParam>
        get() = LinkedHashMap<String, AnalyticsParam>().apply {
            // Each map key matches the property's own name, so lookups by key and by property name
            // agree.
            put(
                "count-of-distinct-parking-areas-visible",
                LongProperty(
                    name = "count-of-distinct-parking-areas-visible",
                    value = countOfDistinctParkingAreasVisible,
                ),
            )
            put(
                "count-of-geometries-visible",
                LongProperty(
                    name = "count-of-geometries-visible",
                    value = countOfGeometriesVisible,
                ),
            )
            put(
                "distance",
                DoubleProperty(
                    name = "distance",
                    value = distance,
                ),
            )
            put(
                "area-type",
                StringAttributeValue(
                    name = "area-type",
                    value = areaType,
                ),
            )
            // The area identifier is sent twice, as a number under area-id and as text under
            // area-id-str.
            put(
                "area-id",
                LongProperty(
                    name = "area-id",
                    value = areaId,
                ),
            )
            put(
                "area-id-str",
                StringAttributeValue(
                    name = "area-id-str",
                    value = areaIdStr,
                ),
            )
            // Cluster has no constructor input and is always sent as an empty string.
            put(
                "cluster",
                StringAttributeValue(
                    name = "cluster",
                    value = "",
                ),
            )
            put(
                "country-code",
                StringAttributeValue(
                    name = "country-code",
                    value = countryCode,
                ),
            )
            put(
                "operator-name",
                StringAttributeValue(
                    name = "operator-name",
                    value = operatorName,
                ),
            )
            put(
                "map-pan-count",
                LongProperty(
                    name = "map-pan-count",
                    value = mapPanCount,
                ),
            )
            put(
                "map-zoom-count",
                LongProperty(
                    name = "map-zoom-count",
                    value = mapZoomCount,
                ),
            )
            put(
                "map-recenter-count",
                LongProperty(
                    name = "map-recenter-count",
                    value = mapRecenterCount,
                ),
            )
            // Records whether the card appeared without a user tap; the sac prefix stands as
            // named.
            put(
                "sac-automatically-shown",
                BooleanAttributeValue(
                    name = "sac-automatically-shown",
                    value = sacAutomaticallyShown,
                ),
            )
        }
}
