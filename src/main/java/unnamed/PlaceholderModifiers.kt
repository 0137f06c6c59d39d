package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.Dp

/*
 * The redacted look of a text still loading (written from ParkingAreaHeader, their caller: "when null,
 * it will apply a redacted modifier"): while visible, the text's place is a box of the palette's
 * container colour; placeHolder gives the box its width.
 */

fun Modifier.placeHolder(visible: Boolean, width: Dp): Modifier =
    if (visible) width(width).placeholder(true) else this

fun Modifier.placeholder(visible: Boolean): Modifier =
    if (visible) composed { background(LocalColorPalette.current.surfaceContainer) } else this
