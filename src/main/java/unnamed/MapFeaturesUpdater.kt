/*
 * Function object that writes each MapFeatures it receives into a Compose MutableState, so
 * composables reading that state recompose.
 */
package unnamed

import kotlin.Unit
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.MapFeatures
import androidx.compose.runtime.MutableState

class MapFeaturesUpdater(private val featuresState: MutableState<MapFeatures>) : (MapFeatures) -> Unit {
    override fun invoke(features: MapFeatures) {
        featuresState.value = features
    }
}
