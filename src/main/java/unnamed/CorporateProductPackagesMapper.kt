/*
 * Maps the corporate product packages network response onto its domain model. Each package keeps
 * the response order and takes its texts, its fees, its feature header and values, and its
 * best-value flag. The legal block keeps its text, its links and its checkbox requirement, and the
 * three button and label texts are copied as they are.
 */
package unnamed

import net.quarotro.android.corporate.repository.declaration.network.response.CorporateProductPackagesV2Response

/**
 * Both lists are copied into new ArrayLists, and an empty response list gives an empty one. From
 * recurringFee the text becomes price, price becomes priceValue and frequency becomes
 * priceFrequency, while transactionFee supplies only its text, as fee.
 */
fun CorporateProductPackagesV2Response.toDomain(): CorporateProductPackagesV2Model {
    return CorporateProductPackagesV2Model(
        packages = ArrayList(productPackages.map { response ->
            CorporateProductPackagesV2Model.ProductPackage(
                id = response.id,
                name = response.name,
                label = response.label,
                price = response.recurringFee.text,
                priceValue = response.recurringFee.price,
                priceFrequency = response.recurringFee.frequency,
                fee = response.transactionFee.text,
                description = response.infoText,
                features = CorporateProductPackagesV2Model.PackageFeatures(
                    header = response.features.header,
                    items = response.features.values
                ),
                isBestValue = response.isBestValue
            )
        }),
        legalInfo = CorporateProductPackagesV2Model.LegalInfo(
            text = legal.linksText,
            links = ArrayList(legal.links.map { link ->
                CorporateProductPackagesV2Model.LegalLink(
                    text = link.text,
                    url = link.url
                )
            }),
            isCheckboxRequired = legal.isCheckboxRequired
        ),
        purchaseButtonText = ctaText,
        learnMoreButtonText = learnMoreButtonText,
        bestValueText = bestValueText
    )
}
