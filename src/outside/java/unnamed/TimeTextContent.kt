/*
 * Builds annotated time text. It appends the days from the given time components, then appends the
 * output of a ContextFormatter built from the context.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import kotlin.jvm.functions.Function1

class TimeTextContent(val style: TimeComponents, val context: Context) : Function1<AnnotatedString.Builder, Unit> {

    override fun invoke(builder: AnnotatedString.Builder) {
        builder.appendTime(style.days)
        builder.appendFormatted(ContextFormatter(context, 1))
    }
}
