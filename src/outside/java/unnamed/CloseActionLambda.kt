/*
 * Two-argument callback that casts its arguments, then navigates the held NavController back
 * without using either value.
 */
package unnamed

import androidx.navigation.NavController

class CloseActionLambda(private val target: NavController) : Function2<Any, Any, Unit> {

    override fun invoke(p1: Any, p2: Any) {
        p1 as TextProvider2
        p2 as Boolean
        target.navigateBack()
    }
}
