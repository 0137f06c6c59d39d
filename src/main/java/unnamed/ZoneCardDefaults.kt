package unnamed

import androidx.compose.ui.graphics.Color

// Declared nowhere; written from its one reader, ZoneSelection, which hands containerStyle to the card's Surface as its
// colour (a packed Color). The card lies over the map, so it is drawn white.
object ZoneCardDefaults {
    @JvmField
    val containerStyle: Long = Color.White.value.toLong()
}
