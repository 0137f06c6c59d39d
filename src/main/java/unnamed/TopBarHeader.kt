package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** The row of a top bar that holds its back and skip buttons: one standard bar height. */
fun Modifier.topBarRow(): Modifier = this.height(56.dp)

/**
 * Title header under a top bar: the title, and below it the subtitle when one is given (a
 * resource id of 0 or below means none).
 */
@Composable
fun TopBarHeader(title: Int, subtitle: Int, modifier: Modifier = Modifier) {
    Column(modifier = modifier) {
        TextComposable(
            text = stringResource(title),
            color = LocalColorPalette.current.onSurface,
            style = LocalAppTypography.current.titleSmall,
        )
        if (subtitle > 0) {
            TextComposable(
                text = stringResource(subtitle),
                modifier = Modifier.padding(top = 8.dp),
                color = LocalColorPalette.current.onSurfaceVariant,
                style = LocalAppTypography.current.bodyMedium,
            )
        }
    }
}
