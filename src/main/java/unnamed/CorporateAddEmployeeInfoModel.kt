/*
 * Holds the text, priced package and terms shown together; the nested types group the package's
 * fees and the terms' links with a required-checkbox flag.
 */
package unnamed

data class CorporateAddEmployeeInfoModel(
    val paragraph1: String,
    val paragraph2: String,
    val paragraph2Tail: String,
    val productPackage: ProductPackage,
    val termsAndConditions: TermsAndConditions
){
    data class Link(val text: String, val url: String)
    data class TermsAndConditions(val text: String, val links: ArrayList<Link>, val isCheckboxRequired: Boolean)
    /**
     * oneTimeFee is nullable, so a package may have no one-time fee, while recurringFeePrice is
     * always set.
     */
    data class ProductPackage(
        val currency: String,
        val packageId: Long,
        val packageName: String,
        val recurrenceFrequency: String,
        val recurrenceFrequencyText: String,
        val recurringFeePrice: Float,
        val oneTimeFee: Float?
    )
}
