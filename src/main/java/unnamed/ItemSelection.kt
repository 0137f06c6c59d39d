/*
 * Holds a list of duration policies and the one currently selected.
 */
package unnamed

interface ItemSelection {
    val items: List<DurationPolicy>?

    val selected: DurationPolicy?

    fun setItems(item: List<DurationPolicy>)

    fun setSelected(item: DurationPolicy)
}
