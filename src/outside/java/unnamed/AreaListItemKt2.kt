/*
 * Renders a single-item RallyList for one parking area, showing a themed parking-area icon, the
 * area name, a title-plus-action description and an info icon, with a click on the row invoking
 * onAreaInformation.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.buildAnnotatedString
import kotlinx.collections.immutable.persistentListOf
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

@Composable
fun AreaListItem(
    state: AreaListItemData,
    onAreaInformation: () -> Unit,
) {
    // Icon and tint come from the current composition locals, so they follow whichever theme
    // provides them.
    val areaType = RallyListItem.LeadingIcon(
        LocalRallyIcons.current.parkingArea,
        LocalColorPalette.current.iconTint,
    )
    val areaName = state.areaName
    // Title, followed by the action label when there is one
    val description = buildAnnotatedString {
        append(state.title)
        // A blank action label is dropped entirely; otherwise it follows the title after a middle
        // dot, e.g. title Zone A and label Pay give Zone A · Pay.
        if (state.actionLabel.isNotBlank()) {
            append(" \u00B7 ${state.actionLabel}")
        }
    }
    val infoIcon = LocalRallyDrawables.current.info
    // Exactly one custom item, whose click handler is onAreaInformation.
    RallyList(
        rallyListItems = persistentListOf(
            RallyListItem.Custom(
                onClick = onAreaInformation,
                content = {
                    AreaListItemContent(
                        infoIcon = infoIcon,
                        description = description,
                        areaType = areaType,
                        areaName = areaName,
                    )
                },
            ),
        ),
    )
}
