package net.quarotro.android.usmap.ui

import com.mapbox.maps.MapLoaded
import androidx.compose.runtime.MutableState

internal class MapLoadedHandler(
    private val onMapLoaded: MutableState<suspend () -> Unit>,
) : suspend (MapLoaded) -> Unit {
    // the event data is not needed, only the current callback runs
    override suspend fun invoke(p1: MapLoaded) = onMapLoaded.value()
}
