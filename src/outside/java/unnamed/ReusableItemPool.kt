/*
 * A layout scope that hands out ResultKey items by position and keeps them across passes, plus a
 * modifier that pairs an item with a block. createItem advances itemCount through the items list
 * and reset rewinds it, so each pass after a reset gets back the same keys in the same order.
 */
package unnamed

import androidx.compose.ui.platform.InspectableValueKt

class ReusableItemPool @PublishedApi internal constructor() : LayoutScopeBase(0) {
    var poolScope: PoolScope? = null
    var itemCount: Int = 0
    val items: ArrayList<ResultKey> = ArrayList()

    // Hands out the next item, reusing one created in an earlier pass when there is one.
    fun createItem(): ResultKey {
        // Example: on a fresh pool, index is 0 and nothing is stored, so ResultKey(1) is created
        // because itemCount was already bumped; after reset, the first call returns that same
        // ResultKey(1).
        val index = itemCount++
        val items = this.items
        var item = items.getOrNull(index)
        if (item == null) {
            item = ResultKey(itemCount)
            items.add(item)
        }
        return item
    }

    /**
     * Clears the container elements and helper counters inherited from LayoutScopeBase but keeps
     * the items list, so the keys survive for reuse.
     */
    fun reset() {
        container.elements.clear()
        helperId = helperStartId
        helperHash = 0
        itemCount = 0
    }

    class PooledItemModifier(
        val item: ResultKey,
        block: (InjectionCandidate) -> Unit,
    ) : InspectableBase(InspectableValueKt.a), SemanticsSetter {
        val block: (InjectionCandidate) -> Unit = block

        /**
         * Equality and hash use only the block's identity, not the item; for any other type,
         * otherModifier is null, so the comparison is against null and fails.
         */
        override fun equals(other: Any?): Boolean {
            val otherModifier = if (other is PooledItemModifier) other else null
            return block === otherModifier?.block
        }

        override fun hashCode(): Int {
            return block.hashCode()
        }

        override fun getPayload(): Any {
            return ComposeStateLike(item, block)
        }
    }

    inner class PoolScope

    companion object {
        @JvmStatic
        fun constrainItem(
            modifier: androidx.compose.ui.Modifier,
            item: ResultKey,
            block: (InjectionCandidate) -> Unit,
        ): androidx.compose.ui.Modifier {
            return modifier.o(PooledItemModifier(item, block))
        }
    }
}
