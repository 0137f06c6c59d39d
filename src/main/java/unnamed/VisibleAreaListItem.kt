@file:JvmName("VisibleAreaListItemKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

// Declared nowhere with a body (its restart lambda ListItemContentLambda, in src/outside, names VisibleAreaListItemKt and
// types its row background ListItemBackgroundType, declared nowhere); written from the list that draws it
// (ItemsLazyColumnContent) and from the selected area's card (ZoneSelectionCard), whose row it follows: the area's
// name and number (the row is the info click) and a Select zone button in the parking colour. Both clicks get the
// area's id (SwitchableThunk kind 0 hands onClick the item's areaId).
/**
 * One row of the US map's nearby list: a visible area with its info click and its Select zone button.
 */
@Composable
fun VisibleAreaListItem(
    visibleArea: VisibleAreasDomainModel,
    onSelectZoneClick: (Long) -> Unit,
    onInfoClick: (Long) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = AppDimensions.spacing.regular / 2),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(AppDimensions.spacing.regular),
    ) {
        Column(modifier = Modifier.weight(1f).clickable { onInfoClick(visibleArea.areaId) }) {
            Text(visibleArea.addressInstructionsSection, style = ProviderHolder2.provider.current.bodyEmphasisMedium)
            Text(visibleArea.zoneNumber, style = ProviderHolder2.provider.current.bodyMedium)
        }
        Button(
            onClick = { onSelectZoneClick(visibleArea.areaId) },
            colors = ButtonDefaults.buttonColors(containerColor = LocalColorPalette.current.parking),
        ) {
            Text(stringResource(StringResources.select_zone))
        }
    }
}
