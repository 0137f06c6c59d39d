package unnamed

import net.quarotro.android.configdata.models.CoreFeatureFlags
import net.quarotro.mobile.one_app_brand.OneAppBrand

internal class ResidentialDiscountFlag(
    private val configBehaviour: KeyValueStore,
    private val flavor: BrandProvider,
) : ResidentialDiscountCheck {
    /**
     * Both must hold: the MitavikUSParkMaui brand and the ResidentialDiscountEnabled flag; any
     * other brand is always disabled.
     */
    override fun isResidentialDiscountEnabled(): Boolean =
        flavor.getBrand() == OneAppBrand.MitavikUSParkMaui &&
            configBehaviour.hasFlag(CoreFeatureFlags.ResidentialDiscountEnabled)
}
