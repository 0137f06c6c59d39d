/*
 * Toggles one selected index in Compose state: choosing the selected index clears it to null, and
 * any other index replaces it.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SelectionToggle(private val state: MutableState<Int?>) : (Int, String) -> Unit {
    override fun invoke(index: Int, item: String) {
        state.value = if (state.value == index) null else index
    }
}
