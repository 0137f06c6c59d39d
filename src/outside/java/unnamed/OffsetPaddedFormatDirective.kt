/*
 * Format directive for an unsigned offset field. ZERO padding requires at least 2 digits, SPACE
 * pads to width 2 with spaces, and equality and hashing depend only on padding.
 */
package unnamed

import kotlinx.datetime.format.OffsetFields
import kotlinx.datetime.format.Padding
import kotlinx.datetime.internal.format.UnsignedIntFieldFormatDirective

class OffsetPaddedFormatDirective(
    val padding: Padding
) : UnsignedIntFieldFormatDirective<CycleStore>(
    OffsetFields.a,
    if (padding == Padding.ZERO) 2 else 1,
    if (padding == Padding.SPACE) 2 else null
) {
    override fun equals(other: Any?): Boolean = other is OffsetPaddedFormatDirective && this.padding == other.padding
    override fun hashCode(): Int = padding.hashCode()
}
