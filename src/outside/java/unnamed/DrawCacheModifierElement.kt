/*
 * Compose modifier element backed by a cache-draw node. A new block replaces the node's block and
 * drops its cached drawing.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawModifierNodeImpl
import androidx.compose.ui.draw.CacheDrawScope

final class DrawCacheModifierElement(
    @JvmField val drawBlock: (CacheDrawScope) -> SelectionChangeHolder
) : SingleNodeElement<Modifier.Node>() {
    override fun createNode(): Modifier.Node = CacheDrawModifierNodeImpl(
        cacheDrawScope = CacheDrawScope(),
        block = drawBlock
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawCacheModifierElement) return false
        // Two elements are equal only when they hold the same lambda instance, and a different one
        // makes Compose call update.
        return drawBlock === other.drawBlock
    }

    override fun hashCode(): Int = drawBlock.hashCode()

    override fun update(node: Modifier.Node) {
        val impl = node as CacheDrawModifierNodeImpl
        impl.block = drawBlock
        impl.invalidateDrawCache()
    }
}
