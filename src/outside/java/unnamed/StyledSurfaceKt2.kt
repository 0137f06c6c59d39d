package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.unit.dp

/**
 * StyledSurface
 *
 * Generic clickable surface with a fixed height of 48 dp.
 *
 * @param modifier      Clients can pass a modifier for adjusting layout or
 *                      behavior, if desired.
 *
 * @param onClick       If provided, this callback is invoked when the surface
 *                      is clicked; the surface is disabled when it is null.
 *
 * @param height        Not read; the height is fixed at 48 dp.
 *
 * @param content       Composable content for surface.
 */
@Composable
fun StyledSurface(
    modifier: Modifier2,
    onClick: (() -> Unit)?,
    height: Int,
    content: @Composable () -> Unit,
) {
    val enabled = onClick != null
    val shape = ShapeFactory.defaultShape
    val contentPadding = PaddingValues2(0.dp, 0.dp, 0.dp, 0.dp)
    val border = ParkingTaskHandler.createSpec(0.dp, ColorUtils2.borderColor)
    val elevation = ElevationFactory.rememberElevation(8.dp, 2.dp)
    // Remembered per onClick, so the lambda handed on stays the same until the callback changes.
    val clickHandler: () -> Unit = remember(onClick) { { onClick?.invoke() } }

    val containerColor = LocalCardColors.current.containerColor()
    val contentColor = LocalCardColors.current.contentColor()
    val disabledColor = LocalCardColors.current.disabledColor()
    val localContentColor = LocalContentTint.current as ColorUtils2
    // Luminance is evaluated for either theme; the disabled alpha is 0.38 in both cases.
    if (LocalCardColors.current.isLight()) {
        ColorFactory.luminance(localContentColor.value)
    } else {
        ColorFactory.luminance(localContentColor.value)
    }
    val disabledContentColor = ColorUtils2.withAlpha(0.38f, disabledColor)

    ToggleButton(
        onCheckedChange = clickHandler,
        modifier = modifier.then(unnamed.ComposeCalls.height(Modifier2.Companion, 48.dp)),
        enabled = enabled,
        elevation = elevation,
        shape = shape,
        border = border,
        colors = FourColorSet(
            containerColor,
            contentColor,
            containerColor,
            disabledContentColor
        ),
        contentPadding = contentPadding,
        content = content,
    )
}
