// Stand-in for the Visibility property of the Mapbox Maps SDK for Android (not served by Maven Central).
package com.mapbox.maps.extension.style.layers.properties.generated

enum class Visibility(val value: String) {
    VISIBLE("visible"),
    NONE("none");

    companion object {
        @JvmStatic
        fun valueOf(value: String?, default: Visibility): Visibility = values().firstOrNull { it.value == value } ?: default
    }
}
