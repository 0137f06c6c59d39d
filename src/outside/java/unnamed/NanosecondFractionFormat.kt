/*
 * kotlinx-datetime fraction-of-second format directive that adds no zeros. Equality and hash rest
 * only on the fixed digit bounds 1 and 9, so every instance equals every other, whatever its
 * variant.
 */
package unnamed

import kotlinx.datetime.format.TimeFields
import kotlinx.datetime.internal.format.DecimalFractionFieldFormatDirective

internal class NanosecondFractionFormat(@Suppress("UNUSED_PARAMETER") variant: Int) :
    DecimalFractionFieldFormatDirective<MutableTimeFields>(
        TimeFields.fractionOfSecond,
        NO_ZEROS_TO_ADD
    ) {
    private val minDigits: Int = 1
    private val maxDigits: Int = 9

    override fun equals(other: Any?): Boolean {
        if (other !is NanosecondFractionFormat) return false
        return minDigits == other.minDigits && maxDigits == other.maxDigits
    }

    override fun hashCode(): Int {
        // Always 1 * 31 + 9 = 40.
        return minDigits * 31 + maxDigits
    }

    companion object {
        val NO_ZEROS_TO_ADD: List<Int> = listOf(0, 0, 0, 0, 0, 0, 0, 0, 0)
        val GROUPED_ZEROS_TO_ADD: List<Int> = listOf(2, 1, 0, 2, 1, 0, 2, 1, 0)
    }
}
