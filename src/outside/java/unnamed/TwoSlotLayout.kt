/*
 * Composable that places a title-and-text block, built from the optional slots, in a top-aligned
 * column with the main content below it.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Column with optional top and bottom slots followed by [content].
 */
class TwoSlotLayout(
    private val topContent: (@Composable () -> Unit)?,
    private val bottomContent: (@Composable () -> Unit)?,
    private val content: @Composable () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            modifier = Modifier, verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = AlignmentFunction.Companion.Top,
        ) {
            ComposeLayouts.titleAndText(
                top = topContent?.let { TopSlot(it) },
                bottom = bottomContent?.let { BottomSlot(it) },
            )
            content.invoke()
        }
    }

}
