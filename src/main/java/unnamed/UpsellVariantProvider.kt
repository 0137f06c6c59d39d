package unnamed

import net.quarotro.android.acquisition.tracking.UpsellExperimentVariant

/**
 * Gives the upsell experiment's variant, which the registration and upsell screens branch on.
 */
interface UpsellVariantProvider {
    fun getUpsellExperimentVariant(): UpsellExperimentVariant
}
