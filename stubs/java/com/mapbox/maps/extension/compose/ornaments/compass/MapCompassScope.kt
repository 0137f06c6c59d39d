// Stand-in for the compass scope of the Mapbox Maps Compose extension (not served by Maven Central).
package com.mapbox.maps.extension.compose.ornaments.compass

object MapCompassScope
