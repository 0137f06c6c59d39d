/*
 * Collects MetricsSource values whose labels must be unique and keeps them in argument order.
 * Equality and hash code depend only on items.
 */
package unnamed

class UniqueKeyList(vararg sources: MetricsSource) {

    val items: ArrayList<MetricsSource>

    init {
        // Sources are grouped by getLabel(); if any label has two or more sources, the constructor
        // throws IllegalArgumentException naming that label and its sources.
        val uniqueItems = sources.groupBy {
            it.getLabel()
        }
            .entries
            .fold(mutableListOf<MetricsSource>()) { acc, (k, v) ->
                if (v.size != 1) {
                    throw IllegalArgumentException("'$k' must be unique. Actual [ [${v.joinToString()}]")
                }
                else {
                    acc.addAll(v)
                }
                acc
            }

        items = ArrayList(uniqueItems)

        var i = 0
        while (i < items.size && !items[i].isEnabled()) {
            i += 1
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UniqueKeyList) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        return result
    }
}
