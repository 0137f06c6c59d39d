/*
 * Walks the children of a TagTree in order, wrapping each location entry as a CompositionGroup and
 * each nested TagTree as a SourceInformationGroup whose path adds this child's index under
 * parentScope.
 */
package unnamed

class GroupIterator(
    @JvmField val slotTable: androidx.compose.runtime.n,
    @JvmField val groupKey: Int,
    @JvmField val groupInfo: TagTree,
    @JvmField val parentScope: GroupPathNode
) : Iterator<Any> {
    @JvmField
    var index = 0

    @JvmField
    val version = slotTable.h

    override fun hasNext() = index < (groupInfo.children?.size ?: 0)

    override fun next(): Any {
        // index is advanced before wrapping, hence index - 1 below.
        val data = groupInfo.children?.get(index++)
        if (data is LocationHolder) {
            return CompositionGroup(slotTable, data.location, version)
        }
        if (data !is TagTree) {
            androidx.compose.runtime.c.b("Unexpected group information structure")
        }
        return SourceInformationGroup(
            slotTable,
            groupKey,
            data,
            ChildGroupPath(parentScope, index - 1)
        )
    }
}
