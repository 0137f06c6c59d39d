/*
 * Implements a composable body as a plain (Composer, Int) -> Unit. When the composer says to
 * execute, it remembers spaced item content built from spacing and content, then provides color
 * and text style around it. Otherwise it skips its group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.TextStyle

class PickerContentLambda(
    val color: Long,
    val textStyle: TextStyle,
    val spacing: Float,
    val content: ComposableLambda
) : (Composer, Int) -> Unit {

    init {
        PickerDimens.itemSpacing
    }

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2, the parameters are marked unchanged, which
        // lets the composer skip.
        if (composer.shouldExecute(parametersChanged = (changed and 3) != 2, flags = changed and 1)) {
            PickerDimens.itemSpacing
            val itemContent = unnamed.ComposableLambdas2.rememberComposableLambda(-1767363041, SpacedPickerContent(spacing, content), composer)
            ContentStyleProvider.provide(color, textStyle, itemContent, composer, 384)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
