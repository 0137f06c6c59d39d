/*
 * Preferences edit that records itemId in the string set under itemListKey and keeps a COUNT and
 * the LAST_ITEM_ID. When itemId is already the last item, it is only re-added to itemListKey if
 * its stored key name differs from previousItemId, and nothing else changes. Otherwise, when the
 * new item would reach 30, the lexicographically smallest string across all string-set preferences
 * is evicted first.
 */
package unnamed

class RecentItemUpdater(
    val store: RecentItemStore,
    val itemId: String,
    val previousItemId: String,
    val itemListKey: Preferences.Key<Set<String>>
) : (MutablePreferences) -> Any? {
    override fun invoke(prefs: MutablePreferences): Any? {
        if (prefs.getOrDefault(RecentItemStore.LAST_ITEM_ID, "") == itemId) {
            val existingKey = store.findItemKey(prefs, itemId)
            if (existingKey != null && existingKey.name != previousItemId) {
                synchronized(store) {
                    store.removeItem(prefs, itemId)
                    // Copies the stored set into a new HashSet before adding, so a new set is
                    // written back and the stored one is not changed in place.
                    val currKeys = HashSet(prefs.getOrDefault(itemListKey, HashSet()) as Set<String>)
                    currKeys.add(itemId)
                    prefs[itemListKey] = currKeys
                }
            }
            return null
        }
        var count = prefs.getOrDefault(RecentItemStore.COUNT, 0L)
        // When the limit is reached, drop the smallest entry found across all stored sets
        if (count + 1 == 30L) {
            // With COUNT at 29, one string is evicted and COUNT is set to 28, so the write below
            // leaves 29.
            synchronized(store) {
                val currCount = prefs.getOrDefault(RecentItemStore.COUNT, 0L)
                var lastKey = ""
                var oldestTimestamp: String? = null
                var oldestSet: Set<String> = HashSet()

                prefs.asMap().entries.forEach { entry ->
                    val value = entry.value
                    if (value is Set<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val set = value as Set<String>
                        // String compareTo is lexicographic; on ties the first string seen stays
                        // the pick.
                        set.forEach { item ->
                            if (oldestTimestamp == null || oldestTimestamp!!.compareTo(item) > 0) {
                                lastKey = entry.key.name
                                oldestTimestamp = item
                                oldestSet = set
                            }
                        }
                    }
                }

                val updatedSet = HashSet(oldestSet)
                updatedSet.remove(oldestTimestamp)
                prefs[stringSetKey(lastKey)] = updatedSet
                count = currCount - 1
                prefs[RecentItemStore.COUNT] = count
            }
        }

        val newSet = HashSet(prefs.getOrDefault(itemListKey, HashSet()) as Set<String>)
        newSet.add(itemId)
        prefs[itemListKey] = newSet
        prefs[RecentItemStore.COUNT] = count + 1
        prefs[RecentItemStore.LAST_ITEM_ID] = itemId
        return null
    }
}
