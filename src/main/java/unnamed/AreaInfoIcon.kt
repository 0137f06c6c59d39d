/*
 * Draws a 24 by 24 outlined info icon tinted with the palette's primary color. The vector is built
 * on the first call and kept in a file-level cache, so later calls skip building the path and pass
 * the same ImageVector to rememberVectorPainter.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.unit.dp

/**
 * Null until the first AreaInfoIcon call builds the vector; once it is set, the vector is not
 * built again.
 */
private var areaInfoIconCache: ImageVector? = null

@Composable
fun AreaInfoIcon() {
    val icon = areaInfoIconCache ?: run {
        val builder = ImageVector.Builder(
            name = "Outlined.Info",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = false
        )
        // The outer circle (radius 10) runs counterclockwise and the inner one (radius 8) runs
        // clockwise, so the default nonzero fill leaves a ring between them.
        val path = PathData {
            // Dot of the i: the square from x 11 to 13 and y 7 to 9.
            moveTo(11f, 7f)
            horizontalLineToRelative(2f)
            verticalLineToRelative(2f)
            horizontalLineToRelative(-2f)
            close()

            // Stem: x 11 to 13, y 11 to 17.
            moveTo(11f, 11f)
            horizontalLineToRelative(2f)
            verticalLineToRelative(6f)
            horizontalLineToRelative(-2f)
            close()

            moveTo(12f, 2f)
            curveTo(6.48f, 2f, 2f, 6.48f, 2f, 12f)
            reflectiveCurveToRelative(4.48f, 10f, 10f, 10f)
            reflectiveCurveToRelative(10f, -4.48f, 10f, -10f)
            reflectiveCurveTo(17.52f, 2f, 12f, 2f)
            close()

            moveTo(12f, 20f)
            curveToRelative(-4.41f, 0f, -8f, -3.59f, -8f, -8f)
            reflectiveCurveToRelative(3.59f, -8f, 8f, -8f)
            reflectiveCurveToRelative(8f, 3.59f, 8f, 8f)
            reflectiveCurveToRelative(-3.59f, 8f, -8f, 8f)
            close()

        }
        builder.addPath(pathData = path, fill = SolidColor(Color.Black))
        builder.build().also { areaInfoIconCache = it }
    }

    PainterIcon(
        painter = rememberVectorPainter(icon),
        contentDescription = "Area Info",
        modifier = Modifier,
        tint = LocalColorPalette.current.primary
    )
}
