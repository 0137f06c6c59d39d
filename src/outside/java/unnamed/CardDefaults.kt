/*
 * Holds size and padding constants for cards plus two composable helpers. One remembers a
 * DefaultButtonElevation built from the start and top arguments and fixed 0, 4 and 4 dp values.
 * The other builds ButtonColors2 with transparent backgrounds, the given content colour and a
 * disabled content colour at 38% alpha of the theme's onSurface.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object CardDefaults {
		val minHeight: Dp = 64.dp
		val iconSize: Dp = 36.dp
		val defaultPadding = PaddingValues(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)
		val compactPadding = PaddingValues(8.dp)

		@Composable
		fun rememberCardPadding(start: Dp = 2.dp, top: Dp = 8.dp): androidx.compose.material.DefaultButtonElevation {
			// Keyed on all five values, so the same elevation object is reused until start or top
			// change.
			return remember(start, top, 0.dp, 4.dp, 4.dp) {
				androidx.compose.material.DefaultButtonElevation(
					start,
					top,
					0.dp,
					4.dp,
					4.dp
				)
			}
		}

		@Composable
		fun rememberCardColors(
			contentColor: Color = LocalMaterialColors.current.primary,
		): ButtonColors2 {
			val onSurface = LocalMaterialColors.current.onSurface
			val currentContentColor = LocalCurrentContentColor.current
			if (LocalMaterialColors.current.isLight) {
				currentContentColor.luminance()
			} else {
				currentContentColor.luminance()
			}
			val disabledContentColor = onSurface.copy(alpha = 0.38f)
			return ButtonColors2(
				Color.Transparent,
				contentColor,
				Color.Transparent,
				disabledContentColor);
		}
	}
