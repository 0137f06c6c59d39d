package unnamed

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import kotlin.Unit

/**
 * Function with two behaviours chosen by [kind]: 0 reports a request error in fullscreen,
 * any other value appends the short minutes unit to an annotated string builder.
 */
class ErrorOrTextFunction(
    val target: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Unchecked casts: a target or value of the wrong type for kind throws ClassCastException.
     */
    override operator fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val handler = target as RequestErrorHandler
                val e = value as Throwable
                // true selects the fullscreen error display described above.
                handler.handleRequestError(e, true)
            }

            else -> {
                val context = target as Context
                val builder = value as AnnotatedString.Builder
                builder.append(
                    context.getString(TimeStringIds.time_utils_units_minutes_short)
                )
            }
        }
        // Both branches return Unit, so this can serve as a Unit-returning lambda.
        return Unit
    }
}
