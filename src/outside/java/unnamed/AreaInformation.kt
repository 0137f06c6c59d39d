/*
 * Shows an area as a single clickable list row. The row's content gets a line limit, a description
 * built from the area code and details, an area icon tinted with the semantic colour, and the area
 * name.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.buildAnnotatedString
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.components.list.RallyListItem

@Composable
fun AreaInformation(
  state: AreaState,
  onAreaInformation: () -> Unit
) {
  val semanticColor = LocalColorPalette.current.semanticColor
  val additionalData = RallyListItem.Icon(
    LocalIcons.current.areaIcon,
    semanticColor,
  )
  val areaName = state.areaName
  // Example: code 123 with details "Zone A" gives "123 · Zone A". Details that are blank or only
  // whitespace give just "123".
  val description = buildAnnotatedString {
    append(state.areaCode.toString())
    if (state.details.isNotBlank()) {
      append(" \u00b7 " + state.details)
    }
  }
  val maxLines = LocalDimens.current.subtitleMaxLines

  RallyList(
    listOf(
      RallyListItem.Custom(
        onClick = onAreaInformation,
        content = {
          AreaInformationContent(maxLines, description, additionalData, areaName)
        }
      )
    )
  )
}
