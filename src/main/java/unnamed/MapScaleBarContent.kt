package unnamed

import androidx.compose.runtime.Composable
import com.mapbox.maps.extension.compose.ornaments.scalebar.MapScaleBarScope

/** Scale bar slot that shows nothing. */
val emptyMapScaleBar: @Composable MapScaleBarScope.() -> Unit = {}
