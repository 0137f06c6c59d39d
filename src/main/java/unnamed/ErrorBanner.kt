/*
 * Draws a full-width, horizontally centred error block made of an icon, a title, an optional
 * subtitle and an optional button. Equal weighted spacers above and below keep the block
 * vertically centred in the free space.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import net.quarotro.rally.components.PrimaryButton

@Composable
fun showErrorBanner(
	onClick: (() -> Unit)?,
	errorTitle: String,
	errorIconContentDescription: String,
	subtitle: String?,
	buttonLabel: String?,
	modifier: Modifier?,
) {
	// The layout always starts from a plain Modifier; [modifier] is not applied.
	Column(
		modifier = Modifier.fillMaxWidth(),
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		// Paired with the last spacer; both take weight 1f, so leftover height is split evenly
		// above and below.
		Spacer(Modifier.weight(1f))
		Icon(
			painter = painterResource(LocalIcons.current.error),
			contentDescription = errorIconContentDescription,
			modifier = Modifier.size(36.dp),
			tint = LocalColorPalette.current.iconError,
		)
		Spacer(Modifier.height(8.dp))
		Text(
			text = errorTitle,
			color = LocalColorPalette.current.textPrimary,
			style = LocalAppTypography.current.title,
		)

		// A null subtitle drops both the text and its 8dp gap.
		if (subtitle != null) {
			Spacer(Modifier.height(8.dp))
			Text(
				text = subtitle,
				color = LocalColorPalette.current.textSecondary,
				style = LocalAppTypography.current.body,
			)
		}

		// The button appears only when onClick is given, so a buttonLabel on its own shows
		// nothing, and a null label with a click handler gives a button with empty text.
		if (onClick != null) {
			Spacer(Modifier.height(24.dp))
			PrimaryButton(
				text = buttonLabel ?: "",
				onClick = onClick,
			)
		}
		Spacer(Modifier.weight(1f))
	}
}
