/*
 * Converts a product packages response into its model: feature titles, the full and the available
 * package lists, and the legal info texts with the checkbox flag. Both package lists pass through
 * the same private helper, so a package is shaped the same whichever list holds it.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import unnamed.CorporateProductPackagesModel

fun CorporateProductPackagesResponse.toProductPackagesModel(): CorporateProductPackagesModel {

    // Each list is copied into a new ArrayList in response order; an empty source list gives an
    // empty one.
    return CorporateProductPackagesModel(
        featureDetailList = featuresOverview.mapTo(ArrayList()) { feature ->
            CorporateProductPackagesModel.FeaturesDetail(
                title = feature.title
            )
        },
        productPackageList = productPackages.mapTo(ArrayList()) { packageResponse ->
            packageResponse.toProductPackageModel()
        },
        availableProductPackageList = availableProductPackages.mapTo(ArrayList()) { packageResponse ->
            packageResponse.toProductPackageModel()
        },
        productPackageLegalInfo = CorporateProductPackagesModel.ProductPackageLegalInfo(
            agreementInfoText = productPackageLegalInfo.agreementInfoText,
            agreementInfoTextRevamp = productPackageLegalInfo.agreementInfoTextRevamp,
            legalInfoText = productPackageLegalInfo.legalInfoText,
            isCheckboxRequired = productPackageLegalInfo.isCheckboxRequired
        )
    )

}

/**
 * Only a missing expCardLabel is replaced, with an empty string; the recurring fee is copied field
 * by field and each transaction fee keeps its value and type, in order.
 */
private fun CorporateProductPackagesResponse.ProductPackage.toProductPackageModel(): CorporateProductPackagesModel.ProductPackage {
    return CorporateProductPackagesModel.ProductPackage(
        id = id,
        name = name,
        label = label,
        expCardLabel = expCardLabel.orEmpty(),
        recurringFee = CorporateProductPackagesModel.RecurringFee(
            recurringFeePrice = recurringFee.recurringFeePrice,
            recurrenceFrequency = recurringFee.recurrenceFrequency,
            recurrenceFrequencyText = recurringFee.recurrenceFrequencyText,
            currency = recurringFee.currency
        ),
        transactionFee = transactionFee.mapTo(ArrayList()) { fee ->
            CorporateProductPackagesModel.TransactionFee(
                value = fee.value,
                type = fee.type
            )
        }
    )
}
