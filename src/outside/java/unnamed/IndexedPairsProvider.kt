/*
 * Builds, on each call, a multi-value map of the owner's items keyed by their index, or by index
 * joined with the item's key when that key is non-null.
 */
package unnamed

class IndexedPairsProvider(val owner: ItemOffsetIndex) :
        Function0<MultiValueMap<Any?, Any>> {
    override fun invoke(): MultiValueMap<Any?, Any> {
        val mutableMap = ScopeSetMap<Any?, Any>(owner.items.size)
        val items = this.owner.items
        val callbackCount = items.size
        for (index in 0 until callbackCount) {
            val item = items[index]
            val key = item.key

            MultiValueMap.put(
                    mutableMap,
                    if (key != null) JoinedKey(item.index, key) else item.index,
                    item
            )
        }
        return MultiValueMap(mutableMap)
    }
}
