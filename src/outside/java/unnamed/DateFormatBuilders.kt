/*
 * Lets a DateFormatView receiver build nested date formats. The receiver must also be a
 * FormatsBuilder. Each lambda runs on a fresh builder from newBuilder, and the formats that
 * builder collected are wrapped in a ConcatenatedFormat. The result is appended to the receiver's
 * structure as an alternatives node or an optional node.
 */
package unnamed

import java.util.ArrayList

import kotlinx.datetime.internal.format.OptionalFormatStructure

@Suppress("UNCHECKED_CAST")
fun <T : DateFormatView> T.formatWithAlternatives(
    alternativeFormats: Array<out T.() -> Unit>,
    primaryFormat: T.() -> Unit,
) {
    fun FormatsBuilder.appendAlternatives(
        vararg otherFormats: FormatsBuilder.() -> Unit,
        mainFormat: FormatsBuilder.() -> Unit,
    ) {
        // Alternatives keep the order of alternativeFormats; the primary format is built after
        // them but passed first to AlternativesFormat.
        val alternatives = ArrayList<ConcatenatedFormat>(otherFormats.size)
        for (format in otherFormats) {
            val builder = newBuilder()
            format(builder)
            alternatives.add(ConcatenatedFormat(builder.structure.formats))
        }
        val builder = newBuilder()
        mainFormat(builder)
        val main = ConcatenatedFormat(builder.structure.formats)
        structure.append(AlternativesFormat(main, alternatives))
    }

    // Any DateFormatView that is not a FormatsBuilder fails here, before anything is appended.
    if (this !is FormatsBuilder) throw IllegalStateException("impossible")
    appendAlternatives(
        *(alternativeFormats as Array<out FormatsBuilder.() -> Unit>),
        mainFormat = primaryFormat as FormatsBuilder.() -> Unit,
    )
}

fun DateFormatView.formatChar(c: Char) {
    appendText(c.toString())
}

@Suppress("UNCHECKED_CAST")
fun <T : DateFormatView> T.formatIfZero(ifZero: String, format: T.() -> Unit) {
    fun FormatsBuilder.appendOptional(onZero: String, format: FormatsBuilder.() -> Unit) {
        val target = structure
        val builder = newBuilder()
        format(builder)
        target.append(
            OptionalFormatStructure(
                onZero,
                ConcatenatedFormat(builder.structure.formats)
            )
        )
    }

    if (this !is FormatsBuilder) throw IllegalStateException("impossible")
    appendOptional(ifZero, format as FormatsBuilder.() -> Unit)
}
