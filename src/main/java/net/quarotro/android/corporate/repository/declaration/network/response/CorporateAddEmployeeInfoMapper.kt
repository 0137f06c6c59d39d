/*
 * Converts the add-employee response into its domain model by copying each field of the product
 * package and of the terms and conditions into the matching model types, then bundling them with
 * the three paragraph texts.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import unnamed.CorporateAddEmployeeInfoModel

fun CorporateAddEmployeeInfoResponse.toAddEmployeeInfoModel(): CorporateAddEmployeeInfoModel {
    val productPackage = CorporateAddEmployeeInfoModel.ProductPackage(
        currency = productPackage.currency,
        packageId = productPackage.packageId,
        packageName = productPackage.packageName,
        recurrenceFrequency = productPackage.recurrenceFrequency,
        recurrenceFrequencyText = productPackage.recurrenceFrequencyText,
        recurringFeePrice = productPackage.recurringFeePrice,
        oneTimeFee = productPackage.oneTimeFee,
    )

    // Links are copied into a new ArrayList in response order, one model Link per response link.
    val termsAndConditions = CorporateAddEmployeeInfoModel.TermsAndConditions(
        text = termsAndConditions.text,
        links = termsAndConditions.links.mapTo(ArrayList()) {
            CorporateAddEmployeeInfoModel.Link(
                text = it.text,
                url = it.url,
            )
        },
        isCheckboxRequired = termsAndConditions.isCheckboxRequired,
    )

    // Here productPackage and termsAndConditions are the locals built above, which shadow the
    // receiver's properties of the same names.
    return CorporateAddEmployeeInfoModel(
        paragraph1 = paragraph1,
        paragraph2 = paragraph2,
        paragraph2Tail = paragraph2Tail,
        productPackage = productPackage,
        termsAndConditions = termsAndConditions,
    )
}
