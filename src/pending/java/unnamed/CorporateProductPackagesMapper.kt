package unnamed

import net.quarotro.android.corporate.repository.declaration.network.response.CorporateProductPackagesV2Response

/**
 * Flattens the nested recurring fee, transaction fee and legal parts of the response into the
 * domain model, and keeps the order of packages and links as received.
 */
fun CorporateProductPackagesV2Response.toDomain(): CorporateProductPackages {
    return CorporateProductPackages(
        productPackages = productPackages.map { response ->
            CorporateProductPackages.ProductPackage(
                id = response.id,
                name = response.name,
                label = response.label,
                recurringFeeText = response.recurringFee.text,
                recurringFeePrice = response.recurringFee.price,
                recurringFeeFrequency = response.recurringFee.frequency,
                transactionFees = response.transactionFee.transactionFees,
                infoText = response.infoTexts,
                features = CorporateProductPackages.PackageFeatures(
                    header = response.features.header,
                    values = response.features.values
                ),
                isBestValue = response.isBestValue
            )
        },
        legalInfo = CorporateProductPackages.LegalInfo(
            legalLinksText = legal.linksText,
            links = legal.links.map { link ->
                CorporateProductPackages.LegalLink(
                    text = link.text,
                    url = link.url
                )
            },
            isCheckboxRequired = legal.isCheckboxRequired
        ),
        ctaText = ctaText,
        learnMoreButtonText = learnMoreButtonText,
        bestValueText = bestValueText
    )
}
