/*
 * Derives the find button's visibility state: true when a FindDisplayingAreaMapFeature lies under
 * the map center and DiscoveryFindExperienceEnabled is set.
 */
package net.quarotro.android.map.main.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.android.mapcommoncomponents.viewmodel.features.requester.asFeatureSequence
import unnamed.FeaturesUnderCenter
import unnamed.FindDisplayingAreaMapFeature
import unnamed.KeyValueStore

class FindButtonStatesImpl(
    featuresUnderCenter: FeaturesUnderCenter,
    val scope: CoroutineScope,
    val configBehavior: KeyValueStore
) {
    /**
     * The flag is read on each feature emission, so toggling it alone changes nothing until
     * features emit again; the value starts as false.
     */
    val buttonStates = featuresUnderCenter.features().map { features ->
        features.asFeatureSequence<FindDisplayingAreaMapFeature>().firstOrNull() != null
                && configBehavior.hasFlag(CoreFeatureFlags.DiscoveryFindExperienceEnabled)
    }.stateIn(scope, SharingStarted.WhileSubscribed(), false)
}
