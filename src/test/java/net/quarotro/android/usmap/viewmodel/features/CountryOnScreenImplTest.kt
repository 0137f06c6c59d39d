/*
 * Tests CountryOnScreenImpl by feeding it a camera state flow and a map features flow, then
 * reading the country code of the StateFlow it returns. The scope runs on Dispatchers.Unconfined,
 * so the collector started in country() runs on the test thread as values are set. The tests read
 * the new country right after setting each input.
 */
package net.quarotro.android.usmap.viewmodel.features

import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import com.mapbox.maps.CameraState
import com.mapbox.maps.EdgeInsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.CountryMapFeature
import unnamed.FeaturesOnScreen
import unnamed.StateFlowProvider

/** Which country the US map's camera centre is in, from the country shapes rendered on screen (it picks the map's market). */
class CountryOnScreenImplTest {

    /**
     * Cancelled after each test in stop(), which ends the collector started in country().
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * Starts as null, meaning no camera centre is known yet.
     */
    private val camera = MutableStateFlow<CameraState?>(null)
    private val features = MutableStateFlow(MapFeatures.EMPTY)

    /** A square of 10 degrees with its south-west corner at [lon], [lat]. */
    private fun square(lon: Double, lat: Double) = Polygon.fromLngLats(listOf(listOf(
        Point.fromLngLat(lon, lat), Point.fromLngLat(lon + 10, lat), Point.fromLngLat(lon + 10, lat + 10),
        Point.fromLngLat(lon, lat + 10), Point.fromLngLat(lon, lat),
    )))

    /**
     * Moves the camera centre; padding, zoom, bearing and pitch stay the same on every call.
     */
    private fun centreAt(lon: Double, lat: Double) {
        camera.value = CameraState(Point.fromLngLat(lon, lat), EdgeInsets(0.0, 0.0, 0.0, 0.0), 10.0, 0.0, 0.0)
    }

    private fun show(vararg countries: CountryMapFeature) {
        // Replaces the rendered features with only these country shapes, in the order given.
        features.value = MapFeatures(null, true, mapOf(CountryMapFeature::class to countries.toList()))
    }

    private fun country(): () -> String {
        val onScreen = CountryOnScreenImpl(
            object : StateFlowProvider { override val stateFlow = camera },
            scope,
            object : FeaturesOnScreen { override fun getState() = features },
        ).getCountryOnScreen()
        // Keeps a subscriber on the flow so its value follows the inputs.
        scope.launch { onScreen.collect {} }
        return { onScreen.value.countryCode }
    }

    @After
    fun stop() = scope.cancel()

    @Test
    fun theFirstCountryWhoseShapeHoldsTheCentreIsTheMapsCountry() {
        val current = country()
        // Before any camera position or shape arrives, the country is US.
        assertEquals("US", current())
        centreAt(-70.0, 45.0)
        // Both squares hold (-70, 45); CA is listed first and wins.
        show(CountryMapFeature("CA", square(-75.0, 40.0)), CountryMapFeature("US", square(-75.0, 40.0)))
        assertEquals("CA", current())
        // A multipolygon counts when any of its parts holds the centre; here the second square
        // does.
        show(CountryMapFeature("PR", MultiPolygon.fromPolygons(listOf(square(0.0, 0.0), square(-75.0, 40.0)))))
        assertEquals("PR", current())
    }

    @Test
    fun aCountryNotUnderTheCentreOrWithoutAKnownCentreKeepsTheLastOne() {
        val current = country()
        show(CountryMapFeature("CA", square(-75.0, 40.0)))
        // With no centre yet, a shape alone changes nothing.
        assertEquals("US", current())
        centreAt(-100.0, 30.0)
        // This square spans longitudes -75 to -65 and latitudes 41 to 51, which misses (-100, 30).
        show(CountryMapFeature("CA", square(-75.0, 41.0)))
        assertEquals("US", current())
        // A country with no shape is skipped.
        show(CountryMapFeature("MX", null))
        assertEquals("US", current())
    }
}
