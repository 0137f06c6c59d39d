/*
 * Draws a card's content as one row of padding-wrapped title and trailing icon, both centered
 * vertically. Because it extends ColumnScope, it can only be called inside a Column.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.ColumnScope

internal class CardContentLambda(val content: BrazeCardContent) {
  @Composable
  fun ColumnScope.CardContent() {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 14.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // weight(1f) gives the title the width left after the icon, so long titles wrap and are cut
      // with an ellipsis after two lines rather than pushing the icon out.
      Text(
        content.title,
        modifier = Modifier.weight(1f),
        color = ThemeColors.current.textColor,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = AppTypography.current.displayLarge,
      )
      // A null content description leaves the icon out of accessibility announcements.
      Icon(painterResource(AppIcons.current.trailingIcon), contentDescription = null)
    }
  }
}
