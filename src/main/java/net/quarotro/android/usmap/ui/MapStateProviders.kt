package net.quarotro.android.usmap.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mapbox.maps.extension.compose.MapState
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState

/**
 * The US map's map state, kept across recompositions. Its setup block is not known (the compiled
 * MapStateInitializer takes it as a parameter), so the state starts with the library's defaults.
 */
@Composable
internal fun provideInitialMapState(): MapState = remember(MapStateInitializer {})

/**
 * The US map's viewport, kept across recompositions. Its initial camera (the block it hands to
 * setCameraOptions) is not known, so the viewport starts with the map's default camera.
 */
@Composable
internal fun provideDefaultMapViewportState(): MapViewportState = remember(ViewportStateInitializer {})
