/*
 * Stores name and property pairs as PropertyEntry objects in insertion order, keeping duplicates,
 * and iterates them as a Sequence.
 */
package unnamed

public class PropertyHolder : Sequence<PropertyEntry> {
    @JvmField
    public val entries: ArrayList<PropertyEntry> = ArrayList()

    public fun add(
        property: Any?,
        name: String
    ) {
        val entry = PropertyEntry(name, property)
        entries.add(entry)
    }

    override fun iterator(): Iterator<PropertyEntry> = entries.iterator()
}
