/*
 * When invoked, applies the font from the time settings and a horizontal alignment component built
 * from the context to an AnnotatedString builder.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.text.AnnotatedString

class TimeTextBuilder(
    val settings: TimeState,
    val context: Context
) : (AnnotatedString.Builder) -> Unit {

    override fun invoke(builder: AnnotatedString.Builder) {
        builder.setFontComponent(fontComponent = settings.font)
        builder.setHorizontalAlignmentComponent(horizontalAlignment = ContextComponent(context, 1))
    }
}
