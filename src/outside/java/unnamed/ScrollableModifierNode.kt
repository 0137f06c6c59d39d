/*
 * Wraps a ScrollableNode in a delegating modifier node and keeps a separately delegated pointer
 * handle beside it. isHorizontalFlag picks the drag target both of them use: fallbackDragTarget
 * when it is true, fallbackDragTargetNode when it is false. onAttach builds the handle and creates
 * the ScrollableNode once. updateParams, prepare (which watches LocalDragTargetSource) and
 * layout-direction changes store new values, rebuild the handle when its target may differ, and
 * pass the values to the ScrollableNode through B2.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.foundation.interaction.MutableInteractionSource

class ScrollableModifierNode : DelegatingModifierNode(), CompositionLocalConsumer, ReadObserver {

    var flingBehavior: ValueTransformer? = null
    /**
     * scrollConfig and orientation are lateinit and must be set before onAttach, which reads both;
     * isReversedLayout also reads orientation.
     */
    lateinit var scrollConfig: ScrollableController

    lateinit var orientation: Orientation
    var overscrollEffect: MutableInteractionSource? = null
    var bringIntoViewSpec: BringIntoViewConfig? = null

    var reverseDirection = false
    var isHorizontalFlag = false

    var fallbackDragTargetNode: DragTarget? = null

    var fallbackDragTarget: DragTarget? = null
    /**
     * Last value read from LocalDragTargetSource. It starts null, so a null read on the first
     * prepare changes nothing.
     */
    var lastDragTarget: DragTargetSource? = null

    var isReversedLayout = false

    /**
     * The provider delegated as the handle, or null. onDetach undelegates it but keeps the
     * reference, so the next onAttach can delegate it again.
     */
    var pointerHandle: ModifierNodeProvider? = null

    var scrollableNode: ScrollableNode? = null

    override fun shouldAutoInvalidate() = false

    /**
     * A new handle is created only when none is held and the chosen target exists; a provider
     * whose node is already attached is neither delegated nor stored. A held handle is
     * re-delegated only when its node is detached, so repeated calls never delegate it twice.
     */
    fun ensureHandle() {
        val h = pointerHandle
        if (h == null) {
            if (isHorizontalFlag) observeReads(this, ReadsObserverBlock(this, 1))
            val targetNode = if (isHorizontalFlag) fallbackDragTarget else fallbackDragTargetNode
            if (targetNode != null) {
                val targetNodeChanged = targetNode.nodeProvider()
                if (!targetNodeChanged.createNode().isAttached) {
                    delegate(targetNodeChanged)
                    pointerHandle = targetNodeChanged
                }
            }
        } else if (!h.createNode().isAttached) delegate(h)
    }

    /**
     * The ScrollableNode is created only on the first attach and is not undelegated on detach, so
     * later attaches reuse it.
     */
    override fun onAttach() {
        isReversedLayout = isReversedLayout()

        ensureHandle()
        if (scrollableNode == null) {
            val node = ScrollableNode(
                bringIntoViewSpec,
                flingBehavior,
                overscrollEffect,
                if (isHorizontalFlag) fallbackDragTarget else fallbackDragTargetNode,
                scrollConfig,
                orientation,
                reverseDirection,
                isReversedLayout
            )
            delegate(node)
            scrollableNode = node
        }
    }

    override fun onDetach() {
        pointerHandle?.let { undelegate(it) }
    }

    /**
     * Only a real flip reaches updateParams. With every other value unchanged, updateParams
     * rebuilds no handle and just forwards the new direction.
     */
    override fun onLayoutDirectionChange() {
        val reverse = isReversedLayout()
        if (isReversedLayout != reverse) {
            isReversedLayout = reverse
            updateParams(
                bringIntoViewSpec = bringIntoViewSpec,
                flingBehavior = flingBehavior,
                overscrollEffect = overscrollEffect,
                fallbackDragTargetNode = fallbackDragTargetNode,
                scrollConfig = scrollConfig,
                orientation = orientation,
                isHorizontalFlag = isHorizontalFlag,
                reverseDirection = reverseDirection,
            )
        }
    }


    /**
     * True unless the layout is right-to-left while the orientation is not vertical.
     */
    fun isReversedLayout(): Boolean =
        (if (isAttached) requireLayoutNode(this).layoutDirection
        else LayoutDirection.Ltr) != LayoutDirection.Rtl || this.orientation == Orientation.Vertical

    /**
     * Updates the parameters of this node and of its ScrollableNode based on the provided values.
     */
    fun updateParams(
        bringIntoViewSpec: BringIntoViewConfig?,
        flingBehavior: ValueTransformer?,
        overscrollEffect: MutableInteractionSource?,
        fallbackDragTargetNode: DragTarget?,
        scrollConfig: ScrollableController,
        orientation: Orientation,
        isHorizontalFlag: Boolean,
        reverseDirection: Boolean,
    ) {
        this.scrollConfig = scrollConfig
        this.orientation = orientation

        // Compared before the flag is overwritten, so this records whether the mode actually
        // switched.
        val isHorizontalChanged = this.isHorizontalFlag != isHorizontalFlag
        var isFallBackTargetChanged = false

        if (this.isHorizontalFlag != isHorizontalFlag) {
            this.isHorizontalFlag = isHorizontalFlag
            isFallBackTargetChanged = true
        }

        if (this.fallbackDragTargetNode != fallbackDragTargetNode) {
            this.fallbackDragTargetNode = fallbackDragTargetNode
            isFallBackTargetChanged = true
        }

        // The parameter isHorizontalFlag holds the new mode, and the fields are already stored
        // because ensureHandle reads them. For example, false to false with the node changing from
        // A to B rebuilds the handle. True to true with the same change does not, since horizontal
        // mode reads fallbackDragTarget.
        if (isHorizontalChanged || (isFallBackTargetChanged && !isHorizontalFlag)) {
            pointerHandle?.let { undelegate(it) }
            pointerHandle = null
            ensureHandle()
        }

        this.reverseDirection = reverseDirection
        this.flingBehavior = flingBehavior
        this.overscrollEffect = overscrollEffect
        this.bringIntoViewSpec = bringIntoViewSpec
        // Recomputed only after orientation is stored, because the result depends on it.
        this.isReversedLayout = isReversedLayout()
        val isReverseDirection = this.isReversedLayout

        scrollableNode?.B2(
            bringIntoViewSpec,
            flingBehavior,
            overscrollEffect,
            if (this.isHorizontalFlag) fallbackDragTarget else this.fallbackDragTargetNode,
            scrollConfig,
            orientation,
            reverseDirection,
            isReverseDirection
        )
    }

    override fun prepare() {
        // An unchanged value returns at once. Otherwise the old handle is undelegated and nulled,
        // so ensureHandle runs its creation branch again.
        val dragTarget = currentValueOf(this, LocalDragTargetSource) as DragTargetSource?

        if (lastDragTarget == dragTarget) return
        lastDragTarget = dragTarget
        fallbackDragTarget = null
        pointerHandle?.let { undelegate(it) }
        pointerHandle = null
        ensureHandle()

        val targetNode = if (isHorizontalFlag) fallbackDragTarget else fallbackDragTargetNode
        scrollableNode?.B2(
            bringIntoViewSpec,
            flingBehavior,
            overscrollEffect,
            targetNode,
            scrollConfig,
            orientation,
            reverseDirection,
            isReversedLayout
        )
    }
}
