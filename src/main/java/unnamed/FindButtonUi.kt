/*
 * Shows the find action as an icon button that forwards clicks to the caller. It uses a localized
 * content description, no tint, zero padding and a zero icon size.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.R.string as StringRes

@Composable
fun FindButton(
    onClick: () -> Unit,
    modifier: Modifier? = null,
) {
    IconButton(
        onClick = onClick,
        icon = MapDrawableIds.ic_find_button,
        modifier = modifier ?: Modifier,
        contentDescription = stringRes(StringRes.find_button_content_description),
        tint = null,
        padding = PaddingValues(
            0.dp,
            0.dp,
            0.dp,
            0.dp,
        ),
        iconSize = 0.dp,
    )
}
