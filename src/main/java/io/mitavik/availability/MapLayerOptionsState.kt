/*
 * Visibility and enabled flags for one map layer; visible but disabled by default.
 */
package io.mitavik.availability

data class MapLayerOptionsState(
    val visible: Boolean = true,
    val enabled: Boolean = false,
)
