/*
 * Starts observing reads with a NodeUpdateBlock both when the node attaches and on every prepare()
 * call. Either path therefore registers observation again, and cachedLayer starts out null.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

internal class ModifierNodeHost(
    val density: MutableInteractionSource,
    val clipToBounds: Boolean,
    val scale: Float,
    val constraints: TimestampSource
) :
    DelegatingNode(), TaggedMarker, Preparable {

    var cachedLayer: PooledRippleNode? = null

    override fun onAttach() {
        observeReads(this, NodeUpdateBlock(this, 0))
    }

    override fun prepare() {
        observeReads(this, NodeUpdateBlock(this, 0))
    }
}
