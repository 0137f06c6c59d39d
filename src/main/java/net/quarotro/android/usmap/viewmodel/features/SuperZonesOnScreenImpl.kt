/*
 * Filters each list emitted by featuresOnScreen down to its SuperZoneMapFeature entries and
 * exposes the result as a shared flow.
 */
package net.quarotro.android.usmap.viewmodel.features

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import net.quarotro.android.mapcommoncomponents.viewmodel.features.superzone.SuperZoneMapFeature
import kotlinx.coroutines.CoroutineScope
import unnamed.FeaturesOnScreen
import kotlinx.coroutines.flow.SharedFlow
import unnamed.SuperZonesOnScreen

class SuperZonesOnScreenImpl(
    featuresOnScreen: FeaturesOnScreen,
    scope: CoroutineScope,
) : SuperZonesOnScreen {

    /**
     * Upstream is collected only while someone subscribes, and replay = 1 hands a late subscriber
     * the most recent filtered list at once.
     */
    override val state: SharedFlow<List<SuperZoneMapFeature>> =
        featuresOnScreen.getState().map { features ->
            features.asFeatureSequence(SuperZoneMapFeature::class).toList()
        }.shareIn(scope, SharingStarted.WhileSubscribed(), replay = 1)
}
