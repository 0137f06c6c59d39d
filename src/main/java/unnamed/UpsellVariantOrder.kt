/*
 * Orders upsell experiment variants by a fixed rank: Off, Control, then VariantA, VariantB and
 * VariantC.
 */
package unnamed

import net.quarotro.android.acquisition.tracking.UpsellExperimentVariant

object UpsellVariantOrder {
    val VARIANT_ORDER = object : Comparator<UpsellExperimentVariant> {
        override fun compare(
            o1: UpsellExperimentVariant,
            o2: UpsellExperimentVariant,
        ): Int {
            // Each variant maps to a rank from 0 to 4, and the when must cover every variant to
            // compile as an expression.
            val rank1 = when (o1) {
                UpsellExperimentVariant.Off -> 0
                UpsellExperimentVariant.Control -> 1
                UpsellExperimentVariant.VariantA -> 2
                UpsellExperimentVariant.VariantB -> 3
                UpsellExperimentVariant.VariantC -> 4
            }

            val rank2 = when (o2) {
                UpsellExperimentVariant.Off -> 0
                UpsellExperimentVariant.Control -> 1
                UpsellExperimentVariant.VariantA -> 2
                UpsellExperimentVariant.VariantB -> 3
                UpsellExperimentVariant.VariantC -> 4
            }

            // For example, Control (1) against VariantB (3) gives a negative result, so Control
            // sorts first.
            return rank1.compareTo(rank2)
        }
    }
}
