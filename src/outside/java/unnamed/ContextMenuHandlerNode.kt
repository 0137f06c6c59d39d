/*
 * Compose modifier node that registers itself in a shared state holder and reports content bounds
 * for the text context menu. onAttach and onDetach set state.b and state.a, so state.a points at
 * this node only while it is attached. measure asks boundsProvider for fresh bounds while the node
 * is attached, and otherwise falls back to the last non-null result, which starts as
 * ContentBounds.Zero.
 */
package unnamed

import androidx.compose.foundation.text.contextmenu.modifier.ToolbarHandlerState
import androidx.compose.foundation.text.contextmenu.modifier.b
import androidx.compose.runtime.derivedStateOf

internal class ContextMenuHandlerNode(
    internal var state: b,
    internal var onStart: (suspend () -> Unit)?,
    internal var onEnd: (suspend () -> Unit)?,
    internal var boundsProvider: (LayoutCoordinatesHolder) -> ContentBounds?,
) :
    DelegatingNode(), LayoutMeasurer, TaggedMarker {
    /**
     * A derived state recomputes only when the states it reads change; getLayoutState returns its
     * current value.
     */
    private val delegate = derivedStateOf(NodeStateLambda(this, 1))
    private var cachedBounds = ContentBounds.Zero

    var parentHandle: ParentHandle? = null

    override fun getLayoutState(): TextContextMenuData = delegate.value

    override fun onAttach() {
        state.b = ToolbarHandlerState.Attached
        state.a = this
    }

    override fun onDetach() {
        state.b = ToolbarHandlerState.Detached
        state.a = null
    }

    override fun measure(scope: LayoutCoordinatesHolder): ContentBounds {
        if (!isAttached) return cachedBounds
        val newBounds = boundsProvider.invoke(scope)
        return if (newBounds != null) {
            cachedBounds = newBounds
            newBounds
        } else {
            cachedBounds
        }
    }

    /**
     * Returns the top-left of the bounds that measure returns, so it shares measure's fallback to
     * the cached bounds.
     */
    override fun getIntrinsicSize(scope: LayoutCoordinatesHolder): Long = measure(scope).getTopLeft()

}
