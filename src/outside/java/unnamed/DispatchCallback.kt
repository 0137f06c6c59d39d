package unnamed

import androidx.compose.runtime.MutableState

// Kind 0 stores a list in a state holder; kind 1 reports a throwable to the
// presenter's error recorder; kind 2 places the layout object at 0, 0; other
// kinds hand a throwable to the terms presenter.
internal class DispatchCallback(
    // State holder (kind 0), presenter (kind 1), layout object (kind 2),
    // or terms presenter (other kinds).
    private val target: Any?,
    private val kind: Int,
) :
    (Any?) -> Unit {
    /**
     * Casts assume the caller pairs each kind with a matching target and argument type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            // A null holder is skipped, and a null list is stored as given.
            0 -> (target as MutableState<List<Any?>?>?)?.value = p1 as List<Any?>?

            1 -> (target as LoginPresenter).errorRecorder.logException(p1 as Throwable)

            // Places the layout object at offset zero on both axes.
            2 -> with(p1 as androidx.compose.ui.layout.Placeable.PlacementScope) {
                (target as androidx.compose.ui.layout.Placeable).placeRelative(0, 0)
            }

            else -> (target as TermsPresenter).handleError(p1 as Throwable)
        }
    }
}
