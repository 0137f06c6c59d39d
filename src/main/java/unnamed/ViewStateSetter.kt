/*
 * Callback that stores each View it receives in the given Compose MutableState.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.MutableState

internal class ViewStateSetter(private val state: MutableState<View?>) : (View) -> Unit {
    override fun invoke(it: View) {
        state.value = it
    }
}
