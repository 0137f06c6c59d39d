package unnamed

import net.quarotro.android.corporate.repository.declaration.network.response.CorporateAccountOverviewResponse

internal object CorporateOverviewMapper {

    /**
     * Maps [response] to a [CorporateAccountOverviewModel] whose id is [parkingUserId].
     */
    fun map(response: CorporateAccountOverviewResponse, parkingUserId: Long): CorporateAccountOverviewModel {
        // The id comes from parkingUserId and not from the response. Banner and addUserCta stay
        // null when the response lacks them; every other section is required.
        return CorporateAccountOverviewModel(
            id = parkingUserId,
            corporateBillingAccountId = response.corporateBillingAccountId,
            productPackage = response.productPackage.run {
                CorporateAccountOverviewModel.ProductPackageInfo(
                    id = productPackageId,
                    productPackageName = name,
                    price = price,
                    fees = fees,
                )
            },
            features = response.features
                .run {
                    CorporateAccountOverviewModel.Features(
                        description = header,
                        values = values.map { it.title }
                    )
                },
            tooltip = response.tooltip.run {
                CorporateAccountOverviewModel.Tooltip(
                    description = tooltip,
                    badgeEnabled = badge
                )
            },
            businessPortal = response.businessPortalListItem
                .run {
                    CorporateAccountOverviewModel.BusinessPortal(
                        link = text,
                        description = this.description.run {
                            // These are positional arguments in the order fullText, displayUrl,
                            // fullUrl, so reordering the constructor parameters would silently
                            // swap them.
                            CorporateAccountOverviewModel.BusinessPortalDescription(
                                fullText,
                                displayUrl,
                                fullUrl,
                            )
                        }
                    )
                },
            banner = response.banner
                ?.run {
                    CorporateAccountOverviewModel.Banner(
                        title = title,
                        description = description,
                        action = buttonText
                    )
                },
            addUserCta = response.addEmployeeCta
                ?.run { CorporateAccountOverviewModel.AddEmployeeCta(text) }
        )
    }
}
