/*
 * Acts as a ConfigSection that names an analytics event by variant and reports no properties, and
 * as a FieldValidator that checks a value against the account's country. validate tries its cases
 * in order and stops at the first match, so a blank value on a required field is reported before
 * any format rule runs.
 */
package unnamed

import net.quarotro.android.accountpage.common.utils.ValidationResult
import net.quarotro.android.epclient.web.data.Account

class NoteEvent(
    @JvmField val variant: Int,
) : FieldValidator,
    ConfigSection {

    /**
     * Only variant 2 gets the parking name; variant 1 (walletRemoveTapped) and any other value
     * fall to the else branch.
     */
    override val name: String
        get() = when (variant) {
            2 -> "parking-expense-note-removed"
            else -> "wallet-remove-screen-remove-tapped"
        }

    /** data (empty for every variant; the first commit's, in src/outside/java/unnamed/NoteEvent.2.kt) as the tree's event properties. */
    override fun properties(): Map<String, AnalyticsParam> = emptyMap()

    override fun validate(country: Account, value: String): ValidationResult {
        return when {
            isRequired(country) && value.isBlank() -> {
                ValidationResult.BLANK_WHEN_REQUIRED
            }
            // Each format rule applies only to non-blank input, with the country code compared
            // case-insensitively. Germany accepts 1 to 10 digits, so "12345" passes and "12a"
            // fails.
            value.isNotBlank() &&
                    country.countryCode.equals(
                        other = CountryRegistry.germany.iso,
                        ignoreCase = true
                    ) && !"\\d{1,10}".toRegex().matches(value) -> {
                ValidationResult.INCORRECT_FORMAT
            }
            // Netherlands: a nonzero digit, three digits, optional whitespace and two letters, so
            // both "1234 AB" and "1234ab" pass.
            value.isNotBlank() &&
                    country.countryCode.equals(
                        other = CountryRegistry.netherlands.iso,
                        ignoreCase = true
                    ) && !"[1-9][0-9]{3}\\s?[A-Za-z]{2}".toRegex().matches(value) -> {
                ValidationResult.INCORRECT_FORMAT
            }
            // Belgium: exactly four digits.
            value.isNotBlank() &&
                    country.countryCode.equals(
                        other = CountryRegistry.belgium.iso,
                        ignoreCase = true
                    ) && !"\\d{4}".toRegex().matches(value) -> {
                ValidationResult.INCORRECT_FORMAT
            }
            else -> {
                ValidationResult.VALID
            }
        }
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX: Int = 0

        @JvmField
        val walletRemoveTapped: NoteEvent = NoteEvent(1)
    }
}
