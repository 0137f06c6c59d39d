/*
 * Fills in theme-token defaults for a clickable surface's shape, colors, elevation and window
 * options, then passes every argument to surfaceContent in the same order.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * supportingContent has no default, although it sits among defaulted parameters. Callers must
 * always supply it, by name when they skip the parameters before it.
 */
@Composable
fun surfaceWithDefaults(
	onClick: () -> Unit,
	content: @Composable () -> Unit,
	modifier: Modifier = Modifier,
	leadingContent: (@Composable () -> Unit)? = null,
	trailingContent: (@Composable () -> Unit)? = null,
	supportingContent: (@Composable () -> Unit)?,
	colors: OutlineFactory = ShapeTokens.fromToken(ThemeTokens.shapeToken),
	startColor: Long = ColorUtils3.fromToken(ThemeTokens.startColorToken),
	endColor: Long =
		ColorUtils3.fromToken(
			ThemeTokens.endColorToken,
		),
	borderColor: Long = ColorUtils3.fromToken(ThemeTokens.borderColorToken),
	contentColor: Long = ColorUtils3.fromToken(ThemeTokens.contentColorToken),
	elevation: Float = SpacingDefaults.defaultSpacing,
	shape: DialogWindowOptions = DialogWindowOptions(),
) = surfaceContent(
	onClick,
	content,
	modifier,
	leadingContent,
	trailingContent,
	supportingContent,
	colors,
	startColor,
	endColor,
	borderColor,
	contentColor,
	elevation,
	shape,
)
