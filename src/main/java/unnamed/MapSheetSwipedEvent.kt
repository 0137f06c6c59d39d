/*
 * Defines the analytics event for a swipe on the map content sheet, with a fixed event name and
 * four parameters. properties() builds a new map on each call, and all four keys are always
 * present. The nested sealed classes limit the content type and both positions to fixed string
 * values.
 */
package unnamed

public class MapSheetSwipedEvent(

    val contentType: ContentType2,
    val listItemCount: Long,
    val fromPosition: FromPosition,
    val toPosition: ToPosition,
) : ConfigSection {
    override val name: String = "us-map-content-sheet-swiped"

    override fun properties(): Map<String, AnalyticsParam> = mutableMapOf<String, AnalyticsParam>().apply {
            put("content-type", contentType)
            put("count-of-list-items", listItemCount)
            put("from-position", fromPosition)
            put("to-position", toPosition)
    }

    /**
     * The value string of each object is what gets recorded for the "content-type" key.
     */
    public sealed class ContentType2(override val value: String) : AnalyticsValue {
        data object VisibleAreaList : ContentType2("visible-area-list")

        data object TooManyAreas : ContentType2("too-many-areas")

        data object NoAreasFound : ContentType2("no-areas-found")

        data object ZoomIn : ContentType2("zoom-in")

        data object LocationPermissions : ContentType2("location-permissions")
    }

    /**
     * FromPosition and ToPosition share the same strings but are separate types, so a start
     * position cannot be passed where an end position is expected.
     */
    public sealed class FromPosition(override val value: String) : AnalyticsValue {
        data object Top : FromPosition("top")

        data object Middle : FromPosition("middle")

        data object Bottom : FromPosition("bottom")
    }

    public sealed class ToPosition(override val value: String) : AnalyticsValue {
        data object Top : ToPosition("top")

        data object Middle : ToPosition("middle")

        data object Bottom : ToPosition("bottom")
    }
}
