/*
 * Function1 chosen by id. Id 0 returns a back stack entry's value, 1 casts a Boolean and returns
 * Unit, 2 casts a MixPanelEvent and returns null, and any other id configures semantics via
 * SemanticsHelper.
 */
package unnamed

import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class SemanticsSwitchFunction(private val id: Int) : Function1<Any?, Any?>
 {
     override fun invoke(p1: Any?): Any? {
         when (id) {
             0 -> {
                 p1 as NavBackStackEntry
                 return p1.value
             }
             1 -> {
                 p1 as Boolean
                 return Unit
             }
             2 -> {
                 p1 as MixPanelEvent
                 return null
             }
             else -> {
                 p1 as SemanticsPropertyReceiver
                 SemanticsHelper.configure(p1)
                 return Unit
             }
         }
    }
}
