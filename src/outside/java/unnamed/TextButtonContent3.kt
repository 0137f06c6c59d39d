/*
 * Composable content lambda that draws the action's label as full-width text. The text style and
 * color come from values the composer provides. The lambda skips drawing when the composer reports
 * that nothing needs to run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TextButtonContent3(
    val state: ActionInfo
) : (ModifierProvider2, Composer, Int) -> Unit {
    public override fun invoke(scope: ModifierProvider2, composer: Composer, changed: Int) {
        // shouldExecute takes the bits of changed and decides whether the body runs this time.
        if (composer.shouldExecute(changed and 17 != 16, changed and 1)
        ) {
            val label = state.label
            val modifier = InsetsHelper.fillWidth(Modifier, 1.0f)
            val textStyle = (composer
                .P(ProviderHolder2.provider) as AppTypography)
                .labelStyle
            // Sets the label, the modifier, the palette color, TextAlignment(2) and the label
            // style. The remaining zero, null and false arguments and the trailing integers go
            // along with the composer as this call expects.
            unnamed.ComposeCalls.Text(
                label,
                modifier,
                (composer
                    .P(LocalColorPalette) as ThemeColors)
                    .value,
                0L,
                null,
                null,
                0L,
                TextAlignment(2),
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                48,
                0,
                130040
            )
        } else {
            // Reached when shouldExecute returns false, so Compose skips this content and keeps
            // what it drew before.
            composer.skipToGroupEnd()
        }
    }
}
