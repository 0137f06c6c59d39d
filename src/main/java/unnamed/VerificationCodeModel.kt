/*
 * Mutable holder for the phone login input, defaulting to country code SE.
 */
package unnamed

data class VerificationCodeModel(
    var countryPrefix: String = "",
    var phone: String = "",
    var verificationCode: String = "",
    var countryCode: String = "SE",
    var migrationCountryCode: String = "",
    var newUser: Boolean = false,
    var allowPassword: Boolean = false,
    var autoFilled: Boolean = false,
    var loginId: String = ""
) {
    /**
     * Describes six consecutive digits; whether longer input passes depends on the call that uses
     * it.
     */
    val codeRegex = "\\d{6}".toRegex()

    /**
     * Plain concatenation with no separator, e.g. "46" and "123" give "46123".
     */
    fun fullPhoneNumber() = countryPrefix + phone
}
