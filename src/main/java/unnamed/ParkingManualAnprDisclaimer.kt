/*
 * Picks the confirmation disclaimer string for manual ANPR parking.
 */
package unnamed

class ParkingManualAnprDisclaimer(
    private val configBehavior: KeyValueStore,
    private val flavor: BrandProvider,
) : ManualAnprDisclaimer {

    /**
     * Null means no disclaimer, because the flag gates it entirely. With the flag on, US brands
     * get the pmus string and every other brand gets the ep string.
     */
    fun disclaimerResId(): Int? {
        if (configBehavior.hasFlag(BaseFeatureFlag.OffstreetNewConfirmationTextEnabled)) {
            return if (OneAppBrandUtils.isUsBrand(flavor.getBrand())) {
                R.string.parking_manual_anpr_confirmation_disclaimer_pmus
            } else {
                R.string.parking_manual_anpr_confirmation_disclaimer_ep
            }
        }
        return null
    }
}
