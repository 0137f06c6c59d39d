/*
 * Builds the electronic receipt model from its response, keeping both titles and turning each
 * option, in order, into a model option with the same receipt type and option title.
 */
package net.quarotro.android.corporate.repository.declaration.network.response

import unnamed.CorporateElectronicReceiptModel

fun CorporateElectronicReceiptResponse.toElectronicReceiptModel(): CorporateElectronicReceiptModel {
    return CorporateElectronicReceiptModel(
        selectOptionTitle = selectOptionTitle,
        title = title,
        options = options.map { option ->
            CorporateElectronicReceiptModel.Option(
                electronicReceiptType = option.electronicReceiptType,
                optionTitle = option.optionTitle,
            )
        },
    )
}
