package unnamed

import android.os.Bundle
import kotlin.jvm.internal.Ref

class BackStackEntrySaver(
    val anyVisited: Ref.BooleanRef,
    val entries: ArrayList<NavBackStackEntry2>,
    val startIndex: Ref.IntRef,
    val navigator: DestinationRegistry,
    val arguments: Bundle?
) : (NavBackStackEntry2) -> Unit {

    /**
     * Each entry found in entries receives the slice from startIndex through itself. startIndex
     * then moves past it, so successive slices never overlap. Entries not found get an empty
     * slice.
     */
    override fun invoke(backStackEntry: NavBackStackEntry2) {
        this.anyVisited.element = true
        val indexOf = this.entries.indexOf(backStackEntry)
        val list = if (indexOf != -1) {
            val list = this.entries.subList(this.startIndex.element, indexOf + 1)
            this.startIndex.element = indexOf + 1
            list
        } else {
            emptyList()
        }
        this.navigator.navigate(backStackEntry.destination, this.arguments, backStackEntry, list)
    }
}
