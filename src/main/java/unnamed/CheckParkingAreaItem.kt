/*
 * Renders a single text line from a string resource as a lazy-list item.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

internal class CheckParkingAreaItem() {
  @Composable
  public operator fun LazyItemScope.invoke() {
    Text(text = stringResource(R.string.parking_manual_anpr_check_parking_area),
        color = LocalColorPalette.current.text, style = LocalAppTypography.current.bodyMedium)
  }
}
