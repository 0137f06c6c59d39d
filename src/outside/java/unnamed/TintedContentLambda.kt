/*
 * Composable content lambda that supplies a color chosen by isSelected to the wrapped content.
 * When the composer says to run, it records selectedColor or unselectedColor in the default theme.
 * It then hands that record, plus a remembered wrapper around content, to FlowFactory2.provide.
 * Otherwise it skips to the end of the group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

class TintedContentLambda(
    val colors: ColorSet,
    val isSelected: Boolean,
    val content: ComposableLambda
) : Function2<Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any) {
        val composer = p1 as androidx.compose.runtime.Composer
        val changed = (p2 as Number).toInt()
        // With changed = 2, nothing has changed and bit 0 is clear, so the body is skipped.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            composer.startReplaceGroup(-864293207)
            composer.endReplaceGroup()
            val theme = ThemeDefaults.defaultInstance
            val color = if (isSelected) colors.selectedColor else colors.unselectedColor
            FlowFactory2.provide(
                theme.createRecord(ColorUtils2(color)),
                unnamed.ComposableLambdas2.rememberComposableLambda(-893579015, ContentWrapperLambda(content), composer),
                composer,
                56
            )
            composer.startReplaceGroup(-863072055)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
