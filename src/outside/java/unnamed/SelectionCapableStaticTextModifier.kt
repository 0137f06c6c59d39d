/*
 * A text node that delegates layout measuring, intrinsic sizes and drawing to one
 * AnnotatedTextNode built from the constructor arguments. It also keeps the selection controller
 * told of the node's coordinator: on each coordinator change, the controller's primary selectable
 * id is replaced and its lifecycle refreshed.
 */
package unnamed

import androidx.compose.ui.node.LookaheadCapablePlaceable
import androidx.compose.ui.node.NodeCoordinator

class SelectionCapableStaticTextModifier(
    text: androidx.compose.ui.text.AnnotatedString,
    style: TextStyling,
    fontFamilyResolver: androidx.compose.ui.text.font.d.a,
    onTextLayout: ((Any?) -> Unit)?,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    placeholders: List<*>?,
    onPlaceholderLayout: ((Any?) -> Unit)?,
    selectionController: SelectionController?,
    color: ColorSource?,
) : DelegatingNode(),
    androidx.compose.ui.node.b,
    LifecycleListener2,
    CoordinatorListener {
    /**
     * Mutable; onCoordinatorChanged reads it with a null check, so a later null assignment just
     * skips the update.
     */
    var selectionController: SelectionController? = selectionController

    val textDelegate: AnnotatedTextNode

    init {
        val node = AnnotatedTextNode(
            text = text,
            style = style,
            fontFamilyResolver = fontFamilyResolver,
            onTextLayout = onTextLayout,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            placeholders = placeholders,
            onPlaceholderLayout = onPlaceholderLayout,
            selectionController = selectionController,
            color = color,
        )
        // Registers the node as a delegate, so it follows this node's attach and detach; the
        // reference is also kept for direct forwarding.
        delegate(node)

        this.textDelegate = node
        // Checked after delegation, so the text node is already built and delegated when this
        // check fails.
        if (this.selectionController == null) {
            throwIllegalArgument("Do not use SelectionCapableStaticTextModifier unless selectionController != null")
        }
    }

    override fun draw(scope: TextDrawScope) {
        textDelegate.draw(scope)
    }

    override fun onCoordinatorChanged(coordinator: NodeCoordinator) {
        selectionController?.let { controller ->
            controller.apply {
                // copy keeps the other id fields and swaps in the new coordinator as primary.
                val updatedIds = selectableIds.copy(primary = coordinator)
                selectableIds = updatedIds

                lifecycle.refresh()
            }
        }
    }

    override val shouldAutoInvalidate: Boolean get() = false

    override fun e(
        m: androidx.compose.ui.layout.MeasureScope,
        measurable: LayoutMeasurable,
        constraints: Long
    ): LayoutMeasureResult = textDelegate.e(m, measurable, constraints)

    override fun h(placeable: LookaheadCapablePlaceable, measurable: IntrinsicLayoutMeasurable, size: Int): Int =
        textDelegate.h(placeable, measurable, size)

    override fun p(placeable: LookaheadCapablePlaceable, measurable: IntrinsicLayoutMeasurable, size: Int): Int =
        textDelegate.p(placeable, measurable, size)

    override fun x(placeable: LookaheadCapablePlaceable, measurable: IntrinsicLayoutMeasurable, size: Int): Int =
        textDelegate.x(placeable, measurable, size)

    override fun z(placeable: LookaheadCapablePlaceable, measurable: IntrinsicLayoutMeasurable, size: Int): Int =
        textDelegate.z(placeable, measurable, size)
}
