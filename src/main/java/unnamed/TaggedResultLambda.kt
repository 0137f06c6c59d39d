/*
 * One function class whose work is picked by kind. Kinds 0 and 1 cast to Boolean or ActivityResult
 * and return Unit. Any other kind builds a FontWeight from an Int.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.compose.ui.text.font.FontWeight

class TaggedResultLambda(
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(param: Any?): Any? =
        when (kind) {
            0 -> {
                param as Boolean
                Unit
            }
            1 -> {
                param as ActivityResult
                Unit
            }
            else -> {
                FontWeight(param as Int)
            }
        }
}
