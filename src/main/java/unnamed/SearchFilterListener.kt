/*
 * Takes new search text: it stores the text in query, sets active, and passes onResult the items
 * whose name contains it, ignoring case.
 */
package unnamed

import kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.MutableState

class SearchFilterListener(
    val onResult: (List<SpotItem>) -> Unit,
    val items: ImmutableList<SpotItem>,
    val query: MutableState<String>,
    val active: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        query.value = it
        active.value = true
        onResult(
            items.filter { item ->
                item.name.contains(query.value, ignoreCase = true)
            }
        )
    }
}
