/*
 * Draws a drawable resource as an image loaded through a painter. The content description is null,
 * so accessibility services get no label for the image.
 */
package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun PainterIcon(
    @DrawableRes iconResId: Int,
    modifier: Modifier = Modifier,
) {
    Image(
        painter = painterResource(id = iconResId),
        contentDescription = null,
        modifier = modifier
    )
}
