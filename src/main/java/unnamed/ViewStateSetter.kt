package unnamed

import android.view.View

internal class ViewStateSetter(private val state: MutableValue<View?>) : (View) -> Unit {
    override fun invoke(it: View) {
        // Each call replaces the stored view, so the last view passed wins.
        state.value = it
    }
}
