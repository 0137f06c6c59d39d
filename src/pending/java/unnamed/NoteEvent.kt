@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import net.quarotro.android.accountpage.common.utils.ValidationResult
import net.quarotro.android.epclient.web.data.Account

class NoteEvent(
    @JvmField val variant: Int,
) : FieldValidator,
    ParkingAreaSelectionListener,
    AnalyticsEvent {

    /**
     * data is empty for every variant.
     */
    override val data: Map<String, Any?>
        get() = when (variant) {
            2 -> emptyMap()
            else -> emptyMap()
        }

    /**
     * Variant 2 is the note-removed event. Any other variant, walletRemoveTapped included, reports
     * the wallet remove tap.
     */
    override val name: String
        get() = when (variant) {
            2 -> "parking-expense-note-removed"
            else -> "wallet-remove-screen-remove-tapped"
        }

    /**
     * A blank value fails only when required. Non-blank values are checked per country code,
     * ignoring case: Germany takes 1 to 10 digits, Netherlands "1234 AB" or "1234AB" with a
     * nonzero first digit, and Belgium exactly 4 digits. Other countries are unchecked.
     */
    override fun validate(country: Account, value: String): ValidationResult {
        return when {
            isRequired(country) && value.isBlank() -> {
                ValidationResult.BLANK_WHEN_REQUIRED
            }
            value.isNotBlank() &&
                    country.countryCode.equals(
                        other = Country.germany.code,
                        ignoreCase = true
                    ) && !"\\d{1,10}".toRegex().matches(value) -> {
                ValidationResult.INCORRECT_FORMAT
            }
            value.isNotBlank() &&
                    country.countryCode.equals(
                        other = Country.netherlands.code,
                        ignoreCase = true
                    ) && !"[1-9][0-9]{3}\\s?[A-Za-z]{2}".toRegex().matches(value) -> {
                ValidationResult.INCORRECT_FORMAT
            }
            value.isNotBlank() &&
                    country.countryCode.equals(
                        other = Country.belgium.code,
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
        val composableContent: ComposableLambda =
            composableLambdaInstance(1261088334, false, ComposableContent())

        @JvmField
        val walletRemoveTapped: NoteEvent = NoteEvent(1)
    }
}
