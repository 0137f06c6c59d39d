/*
 * Analytics event for the selected area card being seen, carrying map context (visible areas and
 * geometries, pan, zoom and recenter counts), the chosen area's details and distance, and the
 * sacAutomaticallyShown flag. properties() builds a fresh LinkedHashMap on each call, so entries
 * keep the order in which they are put, and every map key equals the key stored inside its
 * property.
 */
package unnamed

import unnamed.AnalyticsParam.AnalyticsBooleanProperty
import unnamed.AnalyticsParam.DoubleProperty
import unnamed.AnalyticsParam.LongProperty
import unnamed.AnalyticsParam.StringProperty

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
     * Puts all thirteen entries unconditionally and wraps each Long, Double, String or Boolean
     * argument in the matching AnalyticsParam type, so adding a field needs both a constructor
     * parameter and a put here.
     */
    override fun properties(): Map<String, AnalyticsParam>
        = LinkedHashMap<String, AnalyticsParam>().apply {
            put(
                "count-of-distinct-parking-areas-visible",
                LongProperty(
                    key = "count-of-distinct-parking-areas-visible",
                    value = countOfDistinctParkingAreasVisible,
                ),
            )
            put(
                "count-of-geometries-visible",
                LongProperty(
                    key = "count-of-geometries-visible",
                    value = countOfGeometriesVisible,
                ),
            )
            // Distance is the only Double entry and is sent as given, with no rounding or unit
            // conversion here.
            put(
                "distance",
                DoubleProperty(
                    key = "distance",
                    value = distance,
                ),
            )
            put(
                "area-type",
                AnalyticsParam.StringProperty(
                    key = "area-type",
                    value = areaType,
                ),
            )
            // The area id is sent twice: as a Long here and as the separately passed areaIdStr
            // string below. The class does not check that the two agree.
            put(
                "area-id",
                LongProperty(
                    key = "area-id",
                    value = areaId,
                ),
            )
            put(
                "area-id-str",
                AnalyticsParam.StringProperty(
                    key = "area-id-str",
                    value = areaIdStr,
                ),
            )
            put(
                "cluster",
                AnalyticsParam.StringProperty(
                    key = "cluster",
                    value = "",
                ),
            )
            put(
                "country-code",
                AnalyticsParam.StringProperty(
                    key = "country-code",
                    value = countryCode,
                ),
            )
            put(
                "operator-name",
                AnalyticsParam.StringProperty(
                    key = "operator-name",
                    value = operatorName,
                ),
            )
            // The three map interaction counts arrive already computed and are sent unchanged as
            // Long values.
            put(
                "map-pan-count",
                LongProperty(
                    key = "map-pan-count",
                    value = mapPanCount,
                ),
            )
            put(
                "map-zoom-count",
                LongProperty(
                    key = "map-zoom-count",
                    value = mapZoomCount,
                ),
            )
            put(
                "map-recenter-count",
                LongProperty(
                    key = "map-recenter-count",
                    value = mapRecenterCount,
                ),
            )
            put(
                "sac-automatically-shown",
                AnalyticsParam.AnalyticsBooleanProperty(
                    key = "sac-automatically-shown",
                    value = sacAutomaticallyShown,
                ),
            )
        }
}
