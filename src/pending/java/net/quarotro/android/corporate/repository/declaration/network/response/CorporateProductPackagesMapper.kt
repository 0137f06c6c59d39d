package net.quarotro.android.corporate.repository.declaration.network.response

import unnamed.CorporateProductPackagesModel

/**
 * Builds the packages model; productPackages and availableProductPackages share one per-package
 * conversion.
 */
fun CorporateProductPackagesResponse.toProductPackagesModel(): CorporateProductPackagesModel {

    return CorporateProductPackagesModel(
        featuresOverview = featuresOverview.map { feature ->
            CorporateProductPackagesModel.FeaturesDetail(
                title = feature.title
            )
        },
        productPackages = productPackages.map { packageResponse ->
            packageResponse.toProductPackageModel()
        },
        availableProductPackages = availableProductPackages.map { packageResponse ->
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
 * Shared conversion for one package, turning a null expCardLabel into an empty string and keeping
 * transaction fees in their original order.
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
        transactionFee = transactionFee.map { fee ->
            CorporateProductPackagesModel.TransactionFee(
                value = fee.value,
                type = fee.type
            )
        }
    )
}
