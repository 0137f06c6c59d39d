/*
 * Year directive for year-month formats. Its digit and padding rules come from the padding mode,
 * and equality depends on padding alone.
 */
package unnamed

import kotlinx.datetime.format.Padding
import kotlinx.datetime.format.YearMonthFields
import kotlinx.datetime.internal.format.SignedIntFieldFormatDirective

class YearFormatDirective(
    val padding: Padding,
) : SignedIntFieldFormatDirective<YearMonthFieldTarget>(
        field = YearMonthFields.year,
        minDigits = if (padding == Padding.ZERO) 4 else 1,
        maxDigits = null,
        spacePadding = if (padding == Padding.SPACE) 4 else null,
        outputPlusOnExceededWidth = 4,
    ) {
    /**
     * Two directives are equal exactly when their padding matches, which agrees with hashCode.
     */
    override fun equals(other: Any?) = other is YearFormatDirective && this.padding == other.padding
    override fun hashCode() =
        31 * padding.hashCode() + false.hashCode()
}
