/*
 * Callback that copies a touches-fully-consumed flag into an attached PointerInteropFilter's
 * disallowIntercept, and does nothing until a filter is assigned.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInteropFilter

class PointerFilterUpdater : (Boolean) -> Unit {
    var pointerInteropFilter: PointerInteropFilter? = null
    override fun invoke(touchesFullyConsumed: Boolean) {
        // Reading the field once into a local lets the null check and the write use the same
        // filter.
        val filter = pointerInteropFilter
        if (filter != null) {
            filter.disallowIntercept = touchesFullyConsumed
        }
    }
}
