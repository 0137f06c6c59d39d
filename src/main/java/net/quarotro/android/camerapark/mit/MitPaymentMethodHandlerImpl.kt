/*
 * Reports whether a usable payment method exists: non-US brands pass at once, while US brands need
 * a saved card vendor found among the whitelisted vendors.
 */
package net.quarotro.android.camerapark.mit

import net.quarotro.android.camerapark.mit.helpers.AnprWhiteListedVendors
import net.quarotro.android.camerapark.mit.helpers.CardVendorExtractorImpl
import unnamed.BrandProvider
import unnamed.OneAppBrandUtils
import unnamed.toVendorKey

class MitPaymentMethodHandlerImpl(
    val flavor: BrandProvider,
    val cardVendorExtractor: CardVendorExtractorImpl
) {

    suspend fun hasAnySupportedPaymentMethods(): Boolean {
        if (!OneAppBrandUtils.isUsBrand(flavor.getBrand())) {
            return true
        }
        // Enum names pass through toVendorKey, as card vendors do, so both sets compare in one
        // form.
        val supportedPaymentProviders =
            AnprWhiteListedVendors.values().map { it.name.toVendorKey() }.toSet()
        val availableCardVendors = cardVendorExtractor.getAllAvailableCardVendors()

        return availableCardVendors.any { supportedPaymentProviders.contains(it) }
    }
}
