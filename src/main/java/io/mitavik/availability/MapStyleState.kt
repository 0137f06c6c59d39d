package io.mitavik.availability

import java.util.EnumSet

/**
 * An enum to indicate the currently visible map style.
 */
enum class MapStyleState {

    NONE,

    TRANSIT,

    PLACES;

    /**
     * Returns an EnumSet of two MapStyleState types.
     */
    infix fun and(other: MapStyleState): EnumSet<MapStyleState> {
        // When both sides are the same style, the set holds one element, because EnumSet keeps no
        // duplicates.
        return EnumSet.of(this, other)
    }
}
