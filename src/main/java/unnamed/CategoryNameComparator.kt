/*
 * Orders config entries ascending by their category name.
 */
package unnamed

class CategoryNameComparator : Comparator<ConfigEntry> {
    override fun compare(a: ConfigEntry, b: ConfigEntry): Int {
        return compareValues(a.category.name, b.category.name)
    }
}
