/*
 * Lays out a page showing the withdrawal title above WithdrawalDetails. The content sits in a box
 * on the palette background, padded by the given insets and holding a scrollable column.
 */
package unnamed

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.background

class WithdrawalTitleContent {
	@Composable
	operator fun invoke(paddingValues: PaddingValues) {
		val colors = LocalColorPalette.current
		// Only the top and bottom values of paddingValues are applied to the box; start and end
		// insets are not used.
		Box(
			modifier =
				Modifier.background(colors.backgroundColor, RectangleShape).padding(
					top = paddingValues.topPadding(),
					bottom = paddingValues.bottomPadding(),
				),
			contentAlignment = AlignmentFunction.Companion.TopStart,
		) {
			// verticalScroll comes last in the chain, so when WithdrawalDetails is taller than the
			// screen the column scrolls within its filled size.
			Column(
				modifier =
					unnamed.ComposeCalls.padding(Modifier,  16.0f)
						.fillMaxSize()
						.verticalScroll(rememberScrollState()),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = AlignmentFunction.Companion.Start,
			) {
				// Equal 16-unit spacers above and below the title separate it from the top edge
				// and from the details.
				Spacer(modifier = unnamed.ComposeCalls.height(Modifier, 16.0f))
				TextLabel(
					text = stringRes(StringIds.french_withdrawal_title),
					color = colors.titleColor,
					style = LocalAppTypography.current.titleMedium,
				)
				Spacer(modifier = unnamed.ComposeCalls.height(Modifier, 16.0f))

				WithdrawalDetails()
			}
		}
	}
}
