/*
 * Packages the arguments of a dropdown-menu call as a two-argument function that a composer can
 * invoke, casting the first argument to Composer and the second to the changed flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import androidx.compose.runtime.MutableState

class ContentLambda15(
    val modifier: Modifier,
    val checked: StateHolder<Boolean>,
    val onValueChange: MutableState<TransformOrigin>,
    val colors: ScrollableListState,
    val typography: OutlineFactory,
    val color: Long,
    val borderWidth: Float,
    val cornerRadius: Float,
    val content: ComposableLambda
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        val composer = p1 as androidx.compose.runtime.Composer
        val changed = (p2 as Number).toInt()
        // When shouldExecute returns false for the low bits of changed, the composer skips to the
        // end of the group instead of calling AnimatedDropdownMenu again.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            DropdownMenuComponents.AnimatedDropdownMenu(
                modifier,
                checked,
                onValueChange,
                colors,
                typography,
                color,
                borderWidth,
                cornerRadius,
                content,
                composer,
                384
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
