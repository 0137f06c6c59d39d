/*
 * Holds direct-debit details, with empty-string defaults; the terms text stays null and acceptance
 * stays false until set.
 */
package unnamed

data class AfterPayDirectDebitData(
    val iban: String = "",
    val streetName: String = "",
    val streetNumber: String = "",
    val zipCode: String = "",
    val city: String = "",
    val termsAndConditions: String? = null,
    val isTermsAndConditionsAccepted: Boolean = false,
)
