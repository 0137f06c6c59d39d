/*
 * Describes the analytics event for a map content sheet being seen. properties returns cluster,
 * country code and content type, and name identifies the event.
 */
package unnamed

class UsMapContentSheetSeenEvent(

    private val countryCode: String,

    private val contentType: MapContentType,

    ) : ConfigSection {

    override fun properties(): Map<String, AnalyticsParam> {
        return mutableMapOf<String, AnalyticsParam>().apply {
            // cluster is always sent with a fixed value that ignores the constructor arguments.
            put("cluster", AnalyticsParam.StringProperty("cluster", ""))
            put("country-code", AnalyticsParam.StringProperty("country-code", countryCode))
            put("content-type", AnalyticsParam.ObjectProperty("content-type", contentType))
        }
    }

    /**
     * Each content type reports its value string, such as "zoom-in", as the content-type
     * parameter.
     */
    sealed class MapContentType(override val value: String) : AnalyticsValue {
        data object ZoomIn : MapContentType(value = "zoom-in")
        data object LocationPermissions : MapContentType(value = "location-permissions")
        data object VisibleAreaList : MapContentType(value = "visible-area-list")
        data object NoAreasFound : MapContentType(value = "no-areas-found")
        data object TooManyAreas : MapContentType(value = "too-many-areas")
    }

    override val name = "us-map-content-sheet-seen"
}
