/*
 * Analytics event for an interaction with a place search result, whose properties are built fresh
 * on each call.
 */
package unnamed

class PlaceSearchResultEvent(
    @JvmField val characters: String?,
    @JvmField val index: Long,
    @JvmField val longitude: Double,
    @JvmField val latitude: Double?,
    @JvmField val placeName: String?,
    @JvmField val placeAddress: String?,
) : ConfigSection {
    override val name: String
        get() = "place-search-result-interacted"

    override fun properties(): Map<String, AnalyticsParam> {
        // LinkedHashMap keeps insertion order, so properties come out as characters, index,
        // longitude, latitude, place-name, place-address.
        val data = LinkedHashMap<String, AnalyticsParam>()

        // Null optional fields are left out of the map entirely, while index and longitude are
        // always present.
        characters?.let {
            AnalyticsHelper.putEntry("characters", it, data, "characters")
        }

        data.put("index", AnalyticsParam.LongProperty("index", index))

        data.put(
            "longitude",
            AnalyticsParam.DoubleProperty(longitude, "longitude")
        )

        latitude?.let { data.put("latitude", AnalyticsParam.DoubleProperty(it, "latitude")) }

        placeName?.let {
            AnalyticsHelper.putEntry("place-name", it, data, "place-name")
        }

        placeAddress?.let {
            AnalyticsHelper.putEntry("place-address", it, data, "place-address")
        }

        return data
    }
}
