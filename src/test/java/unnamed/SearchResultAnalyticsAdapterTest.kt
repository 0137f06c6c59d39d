/*
 * Checks that selecting a parking area sends exactly one AreaSearchResultInteracted event, whose
 * latitude and longitude match the area's location without being swapped.
 */
package unnamed

import java.lang.reflect.Proxy
import net.quarotro.android.combinedsearch.compose.repository.SearchResultLocation
import net.quarotro.android.combinedsearch.compose.repository.SectionItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** The search's area click event: where the picked area lies, as the place click event sends it. */
class SearchResultAnalyticsAdapterTest {

    @Test
    fun anAreaClickSendsTheAreasLatitudeAsLatitudeAndItsLongitudeAsLongitude() {
        val tracked = mutableListOf<Any?>()
        // A dynamic proxy implements DelegatingTracker: it records the first argument of every
        // track call and returns null from every method.
        val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DelegatingTracker::class.java)) { _, m, args ->
            if (m.name == "track") tracked += args?.firstOrNull()
            null
        } as DelegatingTracker
        val area = SectionItem.ParkingArea(42L, "Zone 42", null, SearchResultLocation(59.33, 18.06), "OnStreet", 42L, "SE",
            null, "Zone 42", "City", null)
        SearchResultAnalyticsAdapter(tracker).onParkingAreaSelected(0, 3, area)
        val event = tracked.single() as AreaSearchResultInteracted
        assertEquals(59.33 to 18.06, event.latitude to event.longitude)
    }
}
