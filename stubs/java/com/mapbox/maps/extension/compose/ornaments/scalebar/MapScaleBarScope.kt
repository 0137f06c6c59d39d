// Stand-in for the scale bar scope of the Mapbox Maps Compose extension (not served by Maven Central).
package com.mapbox.maps.extension.compose.ornaments.scalebar

object MapScaleBarScope
