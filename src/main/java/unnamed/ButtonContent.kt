package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

// Declared nowhere; written from its one caller, ActionButton's content: the button's icon, from its drawable
// resource, at the given size in dp, tinted by the colour filter. Nothing in the tree tells what contentEnabled
// changes in the content, so it changes nothing here.
/**
 * The icon inside the map's icon button.
 */
@Composable
fun ButtonContent(
    iconSize: Float,
    iconResId: Int,
    contentDescription: String,
    colorFilter: ColorFilter?,
    contentEnabled: Boolean,
) {
    Image(
        painter = painterResource(iconResId),
        contentDescription = contentDescription,
        modifier = Modifier.size(iconSize.dp),
        colorFilter = colorFilter,
    )
}
