/*
 * A one-argument function whose behaviour depends on kind. It either sets single-top launching on
 * navigation options, or rebuilds a value from a saved list that holds a string at index 0 and
 * optional span data at index 1.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.l

class TextSaveRestoreFunction(val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // kind 0 marks the navigation as single top, any other kind restores a saved text
        when(kind) {
            0 -> {
                (value as NavigationOptions).launchSingleTop = true
                return Unit
            }
            else -> {
                value as List<*>

                // If index 1 is false or null there is no span list, and only the string at index
                // 0 goes to b.
                val restoredSpanStyles =
                    if (value[1] != false && value[1] != null) {
                        l.b_3
                            .b(value[1])
                    } else {
                        null
                    } as List<Nothing>?

                return b(
                    restoredSpanStyles,
                    value[0] as String
                )
            }
        }
    }
}
