/*
 * Formats an unsigned YearMonth field whose width depends on padding. ZERO requires at least 2
 * digits, SPACE requires 1 digit and space-pads to a width of 2, and any other value requires 1
 * digit with no space padding. Equality and hashing depend on padding only.
 */
package unnamed

import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.YearMonthFields
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective

class PaddedYearFormatDirective(
    val padding: Padding
) : UnsignedIntFieldFormatDirective<YearMonthValues>(
    YearMonthFields.b,
    if (padding == Padding.ZERO) 2 else 1,
    if (padding == Padding.SPACE) 2 else null
) {
    override fun equals(other: Any?): Boolean = other is PaddedYearFormatDirective && this.padding == other.padding
    override fun hashCode(): Int = padding.hashCode()
}
