/*
 * Composable that stacks an icon above a text label in a column, with both looked up from resource
 * ids and 8 dp of space after each.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

@Composable
fun IconLabelRow(modifier: Modifier = Modifier, iconRes: Int, iconDescriptionRes: Int, labelRes: Int) {
    Column(modifier = modifier) {
        // The content description comes from its own string resource, and the tint comes from the
        // current colour palette rather than the icon.
        Icon(painterResource(iconRes), contentDescription = stringResource(iconDescriptionRes), tint = LocalColorPalette.current.iconTint)
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = stringResource(labelRes), style = ProviderHolder2.provider.current.bodyEmphasisMedium)
        // The trailing spacer keeps 8 dp between the label and whatever the caller places below
        // this column.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
