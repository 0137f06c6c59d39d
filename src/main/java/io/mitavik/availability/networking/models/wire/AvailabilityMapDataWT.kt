/*
 * Holds one decoded availability response and flattens its spaces and streets into one display
 * list.
 */
package io.mitavik.availability.networking.models.wire

import io.mitavik.availability.networking.models.display.MapRenderable

data class AvailabilityMapDataWT (
        val spaces: List<ParkingSpaceWT>,
        val streets: List<StreetRenderWT>
) {
        fun toMapRenderables(): List<MapRenderable> {
                // Spaces come first, then streets, each kept in response order.
                return listOf(
                        spaces.map { it.toMapRenderableParkingSpace() },
                        streets.map { it.toMapRenderableStreet() }).flatten()
        }
}
