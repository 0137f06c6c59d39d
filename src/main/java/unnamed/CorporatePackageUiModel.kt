/*
 * Immutable display data for one corporate package offer, whose defaults let an empty instance be
 * built with no arguments; toString prints every field.
 */
package unnamed

data class CorporatePackageUiModel(
    val packageId: Long = -1,
    val packageName: String = "",
    val packagePrice: String = "",
    val packageServiceFee: String? = null,
    val packageDescription: List<String> = listOf(),
    val featuresSectionHeader: String? = "",
    val features: List<String> = listOf(),
    val termsAndConditionText: String = "",
    val isCheckboxRequired: Boolean = false,
    val ctaText: String = "",
) {

    /**
     * Logs show an instance under the label below, not under this class name, so a log search must
     * use that label.
     */
    override fun toString(): String =
        "CorporateProductPackageRevampV2VariantBUiModel(packageId=$packageId, packageName=$packageName, " +
            "packagePrice=$packagePrice, packageServiceFee=$packageServiceFee, " +
            "packageDescription=$packageDescription, featuresSectionHeader=$featuresSectionHeader, " +
            "features=$features, termsAndConditionText=$termsAndConditionText, " +
            "isCheckboxRequired=$isCheckboxRequired, ctaText=$ctaText)"
}
