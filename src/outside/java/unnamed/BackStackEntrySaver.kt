/*
 * A callback run once per back stack entry. It sets anyVisited, then passes the navigator the
 * entry's destination, the shared arguments, the entry and the run of entries that ends at it.
 * startIndex and anyVisited are Ref holders shared with the caller, so successive calls walk the
 * same list.
 */
package unnamed

import android.os.Bundle
import kotlin.jvm.internal.Ref
import androidx.navigation.NavBackStackEntry

class BackStackEntrySaver(
    val anyVisited: Ref.BooleanRef,
    val entries: ArrayList<NavBackStackEntry>,
    val startIndex: Ref.IntRef,
    val navigator: DestinationRegistry,
    val arguments: Bundle?
) : (NavBackStackEntry) -> Unit {

    override fun invoke(backStackEntry: NavBackStackEntry) {
        this.anyVisited.element = true
        val indexOf = this.entries.indexOf(backStackEntry)
        val list = if (indexOf != -1) {
            // Example: with startIndex 1 and the entry at index 3, the slice is entries 1 to 3 and
            // the next slice starts at 4. An entry missing from the list gets an empty slice and
            // leaves startIndex unchanged.
            val list = this.entries.subList(this.startIndex.element, indexOf + 1)
            this.startIndex.element = indexOf + 1
            list
        } else {
            emptyList()
        }
        this.navigator.navigate(backStackEntry.destination, this.arguments, backStackEntry, list)
    }
}
