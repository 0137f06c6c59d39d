/*
 * One function object whose behavior is chosen by kind. Kind 0 casts its argument to a Boolean and
 * navigates back. Any other kind casts it to a String and passes it to the callback stored in
 * extra.
 */
package unnamed

import net.quarotro.android.navigation.popBackStackTo
import androidx.navigation.NavController

public class ActionLambda15(
    private val kind: Int,
    private val owner: Any,
    private val extra: Any
) : Function1<Any?, Any?> {
    override fun invoke(text: Any?): Any? {
        when (kind) {
            0 -> {
                text as Boolean
                when (text) {
                    // True pops the back stack to the destination held in extra; false only
                    // navigates up.
                    true -> (owner as NavController).popBackStackTo(extra as TextProvider2, false)
                    false -> (owner as NavController).navigateUp()
                }
                return Unit
            }
            else -> {
                text as String
                // The payment settings event's tracking line waits in the piece ActionLambda15.2.kt.
                (extra as (String) -> Unit).invoke(text)
                return Unit
            }
        }
    }


}
