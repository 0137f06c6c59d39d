/*
 * Draws a surface and lays out five slots (header, footer, message host, action button and main
 * content) through one SubcomposeLayout. SlotLayout keeps a remembered mutable copy of the
 * incoming insets and attaches a callback to the surface modifier that is built from both the copy
 * and the original. It then hands that copy and the slot lambdas to SlotContentLayout.
 * SlotContentLayout wraps each slot in a Box and builds a measure policy from the slots. It gives
 * the content a padding object whose four sides are read from a single mutable state.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Screen-level slot layout: a surface hosting a header, a footer, a message host,
 * an action button and the main content, laid out by a single subcompose measure policy.
 */
object LabeledSlotLayout {

    val DefaultSpacing: Dp = 16.dp

    /**
     * Kotlin defaults may read earlier parameters, so contentColor is computed from whatever
     * containerColor the caller passed, not from the palette's background.
     */
    @JvmStatic
    @Composable
    fun SlotLayout(
        modifier: Modifier = Modifier,
        header: @Composable () -> Unit = {},
        footer: @Composable () -> Unit = {},
        messageHost: @Composable () -> Unit = {},
        actionButton: @Composable () -> Unit = {},
        actionButtonPosition: Int = 2,
        containerColor: ColorUtils2 = LocalPalette.current.background,
        contentColor: ColorUtils2 = contentColorOn(containerColor),
        contentInsets: ContentInsets = defaultContentInsets(),
        content: @Composable (SlotPadding) -> Unit
    ) {
        // Insets handed to the content, reduced by whatever an ancestor already consumed.
        val safeInsets = remember(contentInsets) { MutableContentInsets(contentInsets) }
        // Keyed on both values, so the callback is rebuilt whenever the copy or the source insets
        // change and never points at a stale copy.
        val consumedCallback = remember(safeInsets, contentInsets) {
            InsetsConsumedCallback(safeInsets, contentInsets)
        }
        SlotSurface(
            modifier = modifier.onInsetsConsumed(consumedCallback),
            color = containerColor,
            contentColor = contentColor
        ) {
            // Receives safeInsets rather than contentInsets, so the measure policy sees the
            // mutable copy.
            SlotContentLayout(
                actionButtonPosition,
                header,
                content,
                messageHost,
                actionButton,
                safeInsets,
                footer
            )
        }
    }

    @JvmStatic
    @Composable
    fun SlotContentLayout(
        actionButtonPosition: Int,
        header: @Composable () -> Unit,
        content: @Composable (SlotPadding) -> Unit,
        messageHost: @Composable () -> Unit,
        actionButton: @Composable () -> Unit,
        contentInsets: ContentInsets,
        footer: @Composable () -> Unit
    ) {
        // Padding the measure policy writes and the content reads while composing.
        class MutableSlotPadding : SlotPadding {
            val paddingState: MutableState<SlotPadding>

            init {
                val zero = 0.dp
                // Starting at zero on every side means content composed before the policy supplies
                // a value sees no padding.
                paddingState = mutableStateOf(FixedSlotPadding(zero, zero, zero, zero))
            }

            /**
             * Reading paddingState.value here subscribes whoever calls it, so replacing the
             * state's value makes that reader update.
             */
            override fun top(): Dp = paddingState.value.top()

            override fun left(direction: LayoutDirection): Dp = paddingState.value.left(direction)

            override fun right(direction: LayoutDirection): Dp = paddingState.value.right(direction)

            override fun bottom(): Dp = paddingState.value.bottom()
        }

        // Remembered without keys, so one instance lives for the whole composition. That lets it
        // stay out of the policy's keys.
        val contentPadding = remember { MutableSlotPadding() }

        // Each slot is wrapped in its own Box so the measure policy subcomposes one node per slot.
        val headerSlot = remember(header) { @Composable { Box { header() } } }
        // Keying each wrapper on its own lambda keeps the wrapper's identity while that lambda is
        // unchanged. Without this, the policy would be rebuilt on every recomposition.
        val messageSlot = remember(messageHost) { @Composable { Box { messageHost() } } }
        val actionSlot = remember(actionButton) { @Composable { Box { actionButton() } } }
        val contentSlot = remember(content) { @Composable { Box { content(contentPadding) } } }
        val footerSlot = remember(footer) { @Composable { Box { footer() } } }

        // A new policy is built only when one of these keys changes. Otherwise the remembered one
        // keeps being used.
        val measurePolicy = remember(
            contentInsets,
            headerSlot,
            messageSlot,
            actionSlot,
            actionButtonPosition,
            footerSlot,
            contentSlot
        ) {
            androidx.compose.material3.t(
                contentInsets,
                headerSlot,
                messageSlot,
                actionSlot,
                actionButtonPosition,
                footerSlot,
                contentPadding,
                contentSlot
            )
        }
        @Suppress("UNCHECKED_CAST")
        val policy = measurePolicy as SubcomposeMeasureScope.(Constraints) -> MeasureResult
        SubcomposeLayout(measurePolicy = policy)
    }
}
