package unnamed

/**
 * Orders items by category name, natural string order.
 */
private object CategoryNameComparator : Comparator<CategorizedItem> {
    override fun compare(a: CategorizedItem, b: CategorizedItem): Int {
        return compareValues(a.category.name, b.category.name)
    }
}
