/*
 * Publishes the first coverage dataset found among the features under the map center as a shared
 * state.
 */
package net.quarotro.android.map.find.viewmodel.footer.usecases.models.coverage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.asFeatureSequence
import unnamed.CoverageDataset
import unnamed.FeaturesUnderCenter

class CoverageAreaUnderMapCenter(
    featuresUnderCenter: FeaturesUnderCenter,
    val scope: CoroutineScope
) {

    /**
     * Each feature list is filtered to CoverageDataset entries, and only the first is kept; if
     * there is none, the value is null, and it is also null before the first list arrives.
     * WhileSubscribed collects the upstream only while someone observes it.
     */
    val coverageAreas: StateFlow<CoverageDataset?> = featuresUnderCenter.features()
        .map { features ->
            features
                .asFeatureSequence<CoverageDataset>()
                .firstOrNull()
        }
        .stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

}
