/*
 * Format directive for an unsigned int date field whose width settings follow the padding mode.
 * Equality and hashing depend on padding alone.
 */
package unnamed

import kotlinx.datetime.format.DateFields
import kotlinx.datetime.format.Padding
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective

/**
 * ZERO passes 2 and null to the base directive, SPACE passes 1 and 2, and any other padding passes
 * 1 and null.
 */
public class PaddedUnsignedIntFormat(
    public val padding: Padding
) : UnsignedIntFieldFormatDirective<IntegerRangeHolder>(
    DateFields.a,
    if (padding == Padding.ZERO) 2 else 1,
    if (padding == Padding.SPACE) 2 else null,
) {
    public override fun equals(other: Any?): Boolean = other is PaddedUnsignedIntFormat && padding == other.padding

    public override fun hashCode(): Int = padding.hashCode()
}
