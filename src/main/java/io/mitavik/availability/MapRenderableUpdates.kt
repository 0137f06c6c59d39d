/*
 * Holds map renderables sorted into added, removed and updated lists, each empty unless a caller
 * fills it.
 */
package io.mitavik.availability

import io.mitavik.availability.networking.models.display.MapRenderable

data class MapRenderableUpdates(
    val addedRenderables: List<MapRenderable> = emptyList(),
    val removedRenderables: List<MapRenderable> = emptyList(),
    val updatedRenderables: List<MapRenderable> = emptyList()
)
