/*
 * Appends the held number's decimal text to an annotated string builder when invoked.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString

class BoldNumberStyleAction(
    val number: Int
) : Function1<AnnotatedString.Builder, Unit> {
    override fun invoke(builder: AnnotatedString.Builder) {
        builder.append(number.toString())
    }
}
