/*
 * Kind 0 casts both fields to strings and passes them to bindString on the received ArgsBinder
 * under the error page's message and title keys. Any other kind reads the fields as annotated text
 * and a click action, and the argument as a character offset.
 */
package unnamed

import net.quarotro.android.parking.flows.componenet.messagesheet.errorpopup.ErrorPageArgs

/** Binds the error-page route arguments or forwards an annotation click, depending on [kind]. */
private class ArgBoundFunction(
    private val errorMessage: CharSequence,
    private val errorTitle: Any?,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val message = errorMessage as String
                val title = errorTitle as String
                val routeBuilder = p1 as ArgsBinder
                routeBuilder.bindString(ErrorPageArgs.messageArgKey, message)
                routeBuilder.bindString(ErrorPageArgs.titleArgKey, title)
            }
            else -> {
                val text = errorMessage as androidx.compose.ui.text.AnnotatedString
                @Suppress("UNCHECKED_CAST")
                val onClick = errorTitle as () -> Unit
                val offset = p1 as Int
                // Start and end are both the offset, so onClick runs only when an "a" annotation
                // covers that exact position.
                if (text.getStringAnnotations("a", offset, offset).firstOrNull() != null) {
                    onClick()
                }
            }
        }
    }
}
