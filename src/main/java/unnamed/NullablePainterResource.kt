package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * The drawable's painter, or an empty (transparent) one when there is no drawable.
 */
@Composable
fun nullablePainterResource(@DrawableRes id: Int?): Painter =
    if (id != null) painterResource(id) else ColorPainter(Color.Transparent)
