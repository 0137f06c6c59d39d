/*
 * Builds the app's corporate account overview model from the network response. The parking user id
 * comes from the caller, and every other value is copied from the response's nested objects.
 * Nested parts that are required and nested parts that may be absent are handled differently.
 */
package unnamed

import net.quarotro.android.corporate.repository.declaration.network.response.CorporateAccountOverviewResponse

internal object CorporateOverviewMapper {

    /**
     * Maps [response] to a [CorporateAccountOverviewModel] whose id is [parkingUserId].
     */
    fun map(response: CorporateAccountOverviewResponse, parkingUserId: Long): CorporateAccountOverviewModel {
        // Product package, features, tooltip and business portal are read with a plain run, so the
        // response must carry them. Banner and add-employee CTA use ?.run, so a null in the
        // response leaves that model field null.
        return CorporateAccountOverviewModel(
            parkingUserId = parkingUserId,
            billingAccountId = response.corporateBillingAccountId,
            productPackage = response.productPackage.run {
                CorporateAccountOverviewModel.ProductPackageInfo(
                    id = id,
                    name = name,
                    price = price,
                    fees = fees,
                )
            },
            features = response.features
                .run {
                    // Copies only each feature value's title into a fresh ArrayList, keeping their
                    // order; two values give a two-item list.
                    CorporateAccountOverviewModel.Features(
                        items = ArrayList(values.map { it.title }),
                        header = header
                    )
                },
            tooltip = response.tooltip.run {
                CorporateAccountOverviewModel.Tooltip(
                    text = text,
                    isActive = isActive
                )
            },
            businessPortal = response.businessPortalListItem
                .run {
                    // The portal title comes from the response item's text field, not from a field
                    // named title.
                    CorporateAccountOverviewModel.BusinessPortal(
                        title = text,
                        description = this.description.run {
                            // Arguments are positional, so the order fullText, displayUrl, fullUrl
                            // must match the constructor's parameter order.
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
                        buttonText = buttonText
                    )
                },
            addUserCta = response.addEmployeeCta
                ?.run { CorporateAccountOverviewModel.AddEmployeeCTA(text) }
        )
    }
}
