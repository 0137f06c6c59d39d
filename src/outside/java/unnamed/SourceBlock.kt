/*
 * Applies source to a receiver according to variant. Variant 0 passes BannerStyle.semanticsValue
 * to b.j for a SemanticsPropertyReceiver, and every other variant binds source as a string under
 * NAVIGATION_SOURCE_KEY.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SourceBlock(
    private val source: Any,
    private val variant: Int

    ) : (Any) -> Unit {



    override fun invoke(receiver: Any) {
        // Both branches cast without checks, so a receiver or source of the wrong type for the
        // variant throws ClassCastException.
        when (variant) {
            0 -> {
                val semantics = receiver as SemanticsPropertyReceiver
                androidx.compose.ui.semantics.b.j(semantics, (source as BannerStyle).semanticsValue)
            }
            else -> {
                val routeBuilder = receiver as ArgsBinder
                routeBuilder.bindString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, source as String)
            }
        }
    }
}
