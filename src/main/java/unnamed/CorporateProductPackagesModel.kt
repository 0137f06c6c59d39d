/*
 * Data model for corporate product packages: feature titles, the full and the available package
 * lists, and the legal texts with a checkbox flag. Each package has one recurring fee and a list
 * of transaction fees.
 */
package unnamed

data class CorporateProductPackagesModel(
    val featureDetailList: ArrayList<FeaturesDetail>,
    val productPackageList: ArrayList<ProductPackage>,
    val availableProductPackageList: ArrayList<ProductPackage>,
    val productPackageLegalInfo: ProductPackageLegalInfo,
) {
    data class FeaturesDetail(
        val title: String,
    )

    data class ProductPackage(
        val id: Long,
        val name: String,
        val label: String,
        val expCardLabel: String,
        val recurringFee: RecurringFee,
        val transactionFee: ArrayList<TransactionFee>,
    )

    data class ProductPackageLegalInfo(
        val agreementInfoText: String,
        val agreementInfoTextRevamp: String,
        val legalInfoText: String,
        val isCheckboxRequired: Boolean,
    )

    /**
     * recurrenceFrequency may be null, while its display text is non-null.
     */
    data class RecurringFee(
        val recurringFeePrice: Float,
        val recurrenceFrequency: String?,
        val recurrenceFrequencyText: String,
        val currency: String,
    )

    /**
     * Swapping the order is legal only because the two types differ, so the signatures (String,
     * Float) and (Float, String) do not clash.
     */
    data class TransactionFee private constructor(
        val type: String,
        val value: Float,
    ) {
        // Public constructor takes the value first.
        constructor(value: Float, type: String) : this(type, value)
    }
}
