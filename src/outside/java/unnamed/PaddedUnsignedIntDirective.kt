/*
 * Formats the TimeFields.c field as an unsigned integer. Padding picks the widths: ZERO asks for
 * at least 2 digits, SPACE pads with spaces to width 2, and anything else asks for at least 1
 * digit. Equality and hash depend only on padding.
 */
package unnamed

import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.TimeFields
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective

class PaddedUnsignedIntDirective(
    val padding: Padding
) : UnsignedIntFieldFormatDirective<TimeFieldTarget>(
    TimeFields.c,
    if (padding == Padding.ZERO) 2 else 1,
    if (padding == Padding.SPACE) 2 else null
) {
    override fun equals(other: Any?): Boolean {
        if (other is PaddedUnsignedIntDirective) {
            if (this.padding == other.padding)
                return true
        }
        return false
    }

    override fun hashCode(): Int {
        return padding.hashCode()
    }
}
