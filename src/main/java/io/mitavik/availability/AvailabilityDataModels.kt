/*
 * Helpers for combining and testing sets of map style states.
 */
package io.mitavik.availability

import java.util.EnumSet

fun EnumSet<MapStyleState>.allOf(other: EnumSet<MapStyleState>) = this.containsAll(other)

/**
 * Builds a new set and leaves the receiver unchanged; a style already present is not added twice.
 */
fun EnumSet<MapStyleState>.and(other: MapStyleState): EnumSet<MapStyleState> =
    EnumSet.of(other, *this.toTypedArray())
