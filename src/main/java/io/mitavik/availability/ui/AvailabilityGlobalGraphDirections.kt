/*
 * Builds deep-link URIs into the availability navigation graph, here the map legend screen.
 */
package io.mitavik.availability.ui

import android.net.Uri

object AvailabilityGlobalGraphDirections {
    private const val graphURL = "app://io.mitavik.availability"

    fun actionGlobalAvailabilityMapLegend(): Uri =
        Uri.parse("$graphURL/mapLegend")
}
