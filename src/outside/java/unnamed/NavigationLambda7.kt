/*
 * Function object chosen by kind. Kind 0 returns EmptyResult.EMPTY, and kind 1 configures a
 * semantics receiver. Any other kind sets launchSingleTop on a navigation options builder. Each
 * cast fails if the argument has the wrong type.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

public class NavigationLambda7(
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(text: Any?): Any? {
        when (kind) {
            0 -> {
                text as Void?
                return EmptyResult.EMPTY
            }
            1 -> {
                text as SemanticsPropertyReceiver
                SemanticsHelper.configure(text)
                return Unit
            }
            else -> {
                text as NavigateOptionsBuilder
                text.launchSingleTop = true
                return Unit
            }
        }
    }

}
