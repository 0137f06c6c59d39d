/*
 * Unsigned-integer format directive for OffsetFields.c. Its padding choice sets the digit rules,
 * and instances with equal padding are equal.
 */
package unnamed

import kotlinx.datetime.format.OffsetFields
import kotlinx.datetime.format.Padding
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective

class PaddedOffsetFieldDirective(
    public val padding: Padding,
) : UnsignedIntFieldFormatDirective<CycleStore>(
    OffsetFields.c,
    if (padding == Padding.ZERO) 2 else 1,
    if (padding == Padding.SPACE) 2 else null,
) {
    override fun equals(other: Any?): Boolean =
        other is PaddedOffsetFieldDirective && this.padding == other.padding

    override fun hashCode(): Int = padding.hashCode()
}
