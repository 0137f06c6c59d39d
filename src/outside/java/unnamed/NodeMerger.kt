/*
 * Combines registry entries looked up by keys into a MergeableGroup, reusing the given group or
 * creating one.
 */
package unnamed

object NodeMerger {
    @JvmStatic
    fun merge(group: MergeableGroup?, keys: Array<String?>?, registry: MutableMap<String?, MergeableGroup?>): MergeableGroup? {
        if (group == null) {
            // Without a group, null or empty keys give null, one key returns its entry directly,
            // and more keys build a new group.
            if (keys == null) {
                return null
            }
            if (keys.size == 1) {
                return registry.get(keys[0])
            }
            if (keys.size > 1) {
                val mergedGroup = MergeableGroup()
                for (key: String? in keys) {
                    mergedGroup.add(registry.get(key))
                }
                return mergedGroup
            }
        } else {
            // With a group, lookups are added in key order, duplicates and missing entries
            // included, and the same group is returned.
            if (keys != null && keys.size == 1) {
                group.add(registry.get(keys[0]))
                return group
            }
            if (keys != null && keys.size > 1) {
                for (key: String? in keys) {
                    group.add(registry.get(key))
                }
            }
        }
        return group
    }
}
