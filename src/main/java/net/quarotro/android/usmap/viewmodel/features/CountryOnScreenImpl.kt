/*
 * Works out which country the map camera is centred on, using the features currently on screen.
 * For each on-screen update, the first CountryMapFeature is kept only if the camera centre lies
 * inside its Polygon or MultiPolygon geometry. The camera is read only when features change, so
 * moving the camera alone emits nothing. Repeated results are dropped, and the rest are held as a
 * StateFlow in the given scope.
 */
package net.quarotro.android.usmap.viewmodel.features

import com.mapbox.geojson.MultiPolygon
import com.mapbox.geojson.Polygon
import com.mapbox.turf.TurfJoins
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.CoroutineScope
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.asFeatureSequence
import unnamed.CountryMapFeature
import unnamed.CountryOnScreen
import unnamed.FeaturesOnScreen
import unnamed.StateFlowProvider

@Suppress("unused")
class CountryOnScreenImpl constructor(
    private val cameraStateUpdates: StateFlowProvider,
    scope: CoroutineScope,
    featuresOnScreen: FeaturesOnScreen,
) : CountryOnScreen {

    /**
     * An update with no country, no camera centre, or a centre outside the country leaves the last
     * value in place, so readers see the "US" default until one passes.
     */
    private val countryOnScreenFlow: StateFlow<CountryMapFeature> = featuresOnScreen.getState()
        .map { features -> features.asFeatureSequence<CountryMapFeature>().firstOrNull() }
        .filterNotNull()
        .filter { countryOnScreen ->
            val centerPoint = cameraStateUpdates.stateFlow.value?.center ?: return@filter false
            when (val geometry = countryOnScreen.geometry) {
                is Polygon -> TurfJoins.inside(centerPoint, geometry)
                is MultiPolygon -> TurfJoins.inside(centerPoint, geometry)
                else -> false
            }
        }
        .distinctUntilChanged()
        .stateIn(
            scope,
            SharingStarted.WhileSubscribed(),
            initialValue = CountryMapFeature("US", null)
        )

    override fun getCountryOnScreen(): StateFlow<CountryMapFeature> = countryOnScreenFlow

}
