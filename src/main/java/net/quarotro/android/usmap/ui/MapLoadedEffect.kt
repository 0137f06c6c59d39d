/*
 * Collects the map's loaded events and, at each one, runs whatever callback the MutableState holds
 * then. collectLatest cancels a still-running callback when a newer load event arrives.
 */
package net.quarotro.android.usmap.ui

import com.mapbox.maps.extension.compose.MapState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.runtime.MutableState

internal class MapLoadedEffect(
    private val mapState: MapState,
    private val onMapLoaded: MutableState<suspend () -> Unit>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = mapState.mapLoadedEvents
        .collectLatest(MapLoadedHandler(onMapLoaded))
}
