// Stand-in for PropertyValue of the Mapbox Maps SDK for Android (not served by Maven Central).
package com.mapbox.maps.extension.style.layers.properties

/** One layer property as its style name and value (a literal or an Expression). */
data class PropertyValue<T>(val propertyName: String, val value: T)
