/*
 * Maps WorkSpecId to Identifier in insertion order, creating entries on demand.
 */
package unnamed

class InMemoryWorkStore {
    @JvmField
    val entries: LinkedHashMap<WorkSpecId, Identifier> = LinkedHashMap()

    fun getOrCreate(id: WorkSpecId): Identifier {
        return entries.getOrPut(id) { Identifier(id) }
    }

    /**
     * Removes every entry whose key value equals workSpecId and returns those Identifiers in
     * insertion order, or an empty list when none match.
     */
    fun getByWorkSpecId(workSpecId: String): List<Identifier> {
        val target = entries.filterKeys { it.value == workSpecId }
        target.keys.forEach { entries.remove(it) }
        return target.values.toList()
    }

    fun remove(id: WorkSpecId): Identifier? {
        return entries.remove(id)
    }
}
