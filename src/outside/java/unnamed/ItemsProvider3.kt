/*
 * Supplies a list of status items and a way to refresh them.
 */
package unnamed

interface ItemsProvider3 {
    fun items(): List<StatusItem>
    fun refresh()
}
