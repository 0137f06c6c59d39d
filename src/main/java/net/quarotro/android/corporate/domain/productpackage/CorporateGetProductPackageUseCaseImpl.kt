/*
 * Turns the repository's product package catalog for a campaign into a PaywallState. A successful
 * call with at least one package becomes Available, holding the converted packages, the legal text
 * with links inserted, and the catalog's button and label texts. A successful call with no
 * packages, or a failed call, becomes Unavailable. Nothing is kept between calls, so each call
 * does exactly one repository request.
 */
package net.quarotro.android.corporate.domain.productpackage

import net.quarotro.android.corporate.repository.implementation.CorporateProductPackageV2RepositoryImpl
import unnamed.CorporateGetProductPackageUseCase
import unnamed.LegalInfo
import unnamed.PackageFeatures
import unnamed.PaywallState
import unnamed.ProductPackage
import unnamed.Result5

class CorporateGetProductPackageUseCaseImpl(
    private val repository: CorporateProductPackageV2RepositoryImpl,
) : CorporateGetProductPackageUseCase {

    /**
     * agreementId may be null and is passed unchanged to the repository.
     */
    override suspend fun getProductPackageList(campaignName: String, agreementId: String?): PaywallState {
        return when (val result = repository.getProductPackageList(campaignName, agreementId)) {
            is Result5.Success -> {
                val catalog = result.data
                // A successful response with an empty package list gives the same Unavailable
                // result as a failure.
                if (catalog.packages.isNotEmpty()) {
                    // Each catalog package is copied field by field into a ProductPackage, with
                    // its features rebuilt as a PackageFeatures.
                    val packages = catalog.packages.map {
                        ProductPackage(
                            id = it.id,
                            name = it.name,
                            label = it.label,
                            price = it.price,
                            priceValue = it.priceValue,
                            priceFrequency = it.priceFrequency,
                            fee = it.fee,
                            description = it.description,
                            features = PackageFeatures(
                                header = it.features.header,
                                items = it.features.items,
                            ),
                            isBestValue = it.isBestValue,
                        )
                    }
                    // Turns every link text found in the legal text into an HTML anchor.
                    val legalText = catalog.legalInfo.links.fold(catalog.legalInfo.text) { txt, link ->
                        txt.replace(
                            link.text,
                            "<a href=\"${link.url}\">${link.text}</a>",
                        )
                    }
                    // The fold applies the links in list order, and replace changes every
                    // occurrence of a link's text. For example, "Read Terms" with the link Terms→u
                    // becomes "Read <a href="u">Terms</a>".
                    PaywallState.Available(
                        packages = packages,
                        legalInfo = LegalInfo(
                            text = legalText,
                            isCheckboxRequired = catalog.legalInfo.isCheckboxRequired,
                        ),
                        purchaseButtonText = catalog.purchaseButtonText,
                        learnMoreButtonText = catalog.learnMoreButtonText,
                        bestValueText = catalog.bestValueText,
                    )
                } else {
                    // Reached only when the call succeeded but returned no packages.
                    PaywallState.Unavailable
                }
            }

            is Result5.Failure -> PaywallState.Unavailable
        }
    }
}
