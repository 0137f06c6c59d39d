/*
 * Maps two off-street reservation flags and the brand onto action item state. Visibility follows
 * the permit-text flag and enabled follows the EU-redirect flag. Selected means the brand is a US
 * brand, and the title is the brand's name.
 */
package unnamed

internal class OffstreetConfig(flavor: BrandProvider, offstreetFlag: ManualAnprState) :
    ActionItemState {
    val primaryFeatureEnabled: Boolean =
        offstreetFlag.configBehavior.hasFlag(BaseFeatureFlag.OffStreetReservationPermitTextEnabled)
    val secondaryFeatureEnabled: Boolean =
        offstreetFlag.configBehavior.hasFlag(BaseFeatureFlag.OffStreetReservationRedirectEuUrlsEnabled)
    val productionBuild: Boolean = OneAppBrandUtils.isUsBrand(flavor.getBrand())
    override val isVisible: Boolean
        get() = primaryFeatureEnabled
    override val isSelected: Boolean
        get() = productionBuild
    override val isEnabled: Boolean
        get() = secondaryFeatureEnabled
    override val title: String
        get() = flavorName
    private val flavorName: String = flavor.getBrand().name
}
