/*
 * Builds a standard list item for one area, with no top divider and no end area. Its height comes
 * from the theme dimensions, and its icon comes from the area type or the theme's area icon.
 * Tapping the row calls onAreaDetailsItemClick.
 */
package unnamed

import androidx.compose.runtime.Composable
import net.quarotro.rally.components.list.RallyListItem

@Composable
fun createAreaListItem(
  areaType: RallyListItem.IconType,
  areaNumber: String,
  areaName: String,
  onAreaDetailsItemClick: () -> Unit,
): RallyListItem.Standard {
  val dimens = LocalDimens.current

  val itemHeight = dimens.listItemHeight
  // Fall back to the theme's area icon when the area type has none
  val icon = areaType.iconRes ?: LocalResources.current.areaIcon

  return RallyListItem.Standard(
    icon = icon,
    height = itemHeight,
    topDivider = null,
    showEndArea = false,
    onClick = onAreaDetailsItemClick,
    endAreaContent = null,
    textContent = {
      AreaListItemText(areaNumber, areaName, areaType)
    },
  )
}
