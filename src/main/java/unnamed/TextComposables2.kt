/*
 * Both composables draw text in titleSmall with the onSurface palette color, capped at two lines
 * with an ellipsis, one from a string resource and one from a ready string.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun StringResourceText(
    @StringRes stringRes: Int,
    modifier: Modifier = Modifier,
) = Text(modifier = modifier, text = stringResource(stringRes), style = LocalAppTypography.current.titleSmall, color = LocalColorPalette.current.onSurface, overflow = TextOverflow.Ellipsis, maxLines = 2)

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
) = Text(modifier = modifier, text = text, style = LocalAppTypography.current.titleSmall, color = LocalColorPalette.current.onSurface, overflow = TextOverflow.Ellipsis, maxLines = 2)
