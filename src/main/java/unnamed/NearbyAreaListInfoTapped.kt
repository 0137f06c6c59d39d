/*
 * Describes a tap on a nearby-area list row as an analytics event, carrying map-interaction
 * counters, the zoom level and an optional pin location. properties() rebuilds an ordered map on
 * every call. Most fields are always written, while the two pin coordinates are skipped when null.
 */
package unnamed

import java.util.LinkedHashMap

private const val AREA_CODE = "area-code"
private const val OPERATOR = "operator"
private const val OPERATOR_ID = "operator-id"
private const val SELECTED_LIST_ROW = "selected-row"
private const val NUMBER_OF_AREAS_TAPPED = "number-of-areas-tapped"
private const val NUMBER_OF_MAP_PANNINGS = "number-of-map-pannings"
private const val MAP_ZOOM_LEVEL = "map-zoom-level"
private const val NUMBER_OF_MAP_ZOOMS = "number-of-map-zooms"
private const val NUMBER_OF_MAP_RECENTER_BUTTON_TAPS = "number-of-map-recenter-button-taps"
private const val NUMBER_OF_MAP_ROTATIONS = "number-of-map-rotations"
private const val PIN_LOCATION_LATITUDE = "pin-location-latitude"
private const val PIN_LOCATION_LONGITUDE = "pin-location-longitude"

class NearbyAreaListInfoTapped(
    val areaCode: Long,
    val operator: String,
    val selectedRow: Long,
    val numberOfAreasTapped: Long,
    val numberOfMapPannings: Long,
    val mapZoomLevel: Double,
    val numberOfMapZooms: Long,
    val numberOfMapRecenterButtonTaps: Long,
    val numberOfMapRotations: Long,
    val pinLatitude: Double?,
    val pinLongitude: Double?,
    val areaId: Long?,
    val areaName: String,
    val areaType: String?,
) : ConfigSection {

    override val name: String = "nearby-area-list-info-tapped"

    /**
     * The key order in the map follows the puts below, because LinkedHashMap keeps insertion
     * order.
     */
    override fun properties(): Map<String, AnalyticsParam> = LinkedHashMap<String, AnalyticsParam>().apply {
        put(AREA_CODE, areaCode.prop(AREA_CODE))
        put(OPERATOR, operator.prop(OPERATOR))
        // operator-id is always written as 0L, and no constructor field feeds it.
        put(OPERATOR_ID, 0L.prop(OPERATOR_ID))
        put(SELECTED_LIST_ROW, selectedRow.prop(SELECTED_LIST_ROW))
        put(NUMBER_OF_AREAS_TAPPED, numberOfAreasTapped.prop(NUMBER_OF_AREAS_TAPPED))
        put(NUMBER_OF_MAP_PANNINGS, numberOfMapPannings.prop(NUMBER_OF_MAP_PANNINGS))
        put(MAP_ZOOM_LEVEL, mapZoomLevel.prop(MAP_ZOOM_LEVEL))
        put(NUMBER_OF_MAP_ZOOMS, numberOfMapZooms.prop(NUMBER_OF_MAP_ZOOMS))
        put(NUMBER_OF_MAP_RECENTER_BUTTON_TAPS,
            numberOfMapRecenterButtonTaps.prop(NUMBER_OF_MAP_RECENTER_BUTTON_TAPS))
        put(NUMBER_OF_MAP_ROTATIONS, numberOfMapRotations.prop(NUMBER_OF_MAP_ROTATIONS))
        // Each coordinate is checked on its own, so a latitude can appear without a longitude when
        // only one is non-null.
        pinLatitude?.let { put(PIN_LOCATION_LATITUDE, it.prop(PIN_LOCATION_LATITUDE)) }
        pinLongitude?.let { put(PIN_LOCATION_LONGITUDE, it.prop(PIN_LOCATION_LONGITUDE)) }
        // Unlike the pin coordinates, these three keys are always put, and the nullable areaId and
        // areaType go to prop as they are.
        put("area-id", areaId.prop("area-id"))
        put("area-name", areaName.prop("area-name"))
        put("area-type", areaType.prop("area-type"))
    }
}
