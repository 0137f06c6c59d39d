/*
 * Models the two chip kinds a min/max wheel shows: the min-time chip is never highlighted, while
 * the max-time chip carries its own highlight flag.
 */
package net.quarotro.android.parking.flows.parkbyorder.common.ui.wheel.minmaxchip

sealed interface ChipState {

    val chipHighlight: Boolean

    val chipText: String

    data class MinTimeChip(
        override val chipText: String
    ) : ChipState {
        override val chipHighlight: Boolean
            get() = false

        /**
         * Mixing in the constant false keeps this hash consistent with equality, which compares
         * chipText alone.
         */
        override fun hashCode(): Int = chipText.hashCode() * 31 + chipHighlight.hashCode()

        override fun toString(): String = "MinTimeChip(chipText=$chipText, chipHighlight=false)"
    }

    data class MaxTimeChip(
        override val chipText: String,
        override val chipHighlight: Boolean
    ) : ChipState
}
