/*
 * One lambda class whose kind selects the action. Kind 0 casts its argument to NavArgumentBuilder
 * and sets a non-nullable string type. Any other kind casts it to DayFieldView and calls display
 * with an empty string. An argument of the wrong type throws ClassCastException.
 */
package unnamed

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import unnamed.DateFormatView.DayFieldView

class ArgumentLambda : (Any) -> Unit {
    private val kind: Int
    constructor(kind: Int) { this.kind = kind }
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val builder = p1 as NavArgumentBuilder
                builder.type = NavType.StringType
                builder.nullable = false
            }
            else -> {
                val view = p1 as DayFieldView
                view.display("")
            }
        }
    }
}
