/*
 * Validates account email input against the required flag and Android's email pattern, and tells
 * whether a content card belongs in the inbox placement. As a success continuation it ignores the
 * incoming map and yields a completed task holding null. The members share no state.
 */
package unnamed

import com.braze.models.cards.Card
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import net.quarotro.android.accountpage.common.utils.ValidationResult
import net.quarotro.android.crm.contentcardfilters.ContentCardPlacement
import net.quarotro.android.epclient.web.data.Account

/**
 * Say if an input string can be considered a valid email or not
 */
object AccountInputValidator : EmailValidation, SuccessContinuation<Map<*, *>, Any?> {
    @JvmStatic
    fun isInboxPlacement(card: Card): Boolean {
        // A missing extra gives null, which the elvis turns into false.
        val placement = card.extras["placement"]
        return placement?.equals(
            ContentCardPlacement.PLACEMENT_INBOX.value, ignoreCase = true
        ) ?: false
    }

    override fun validate(
        account: Account,
        input: String
    ): ValidationResult {
        // The required-and-blank test must come before the plain blank test, or a required empty
        // field would pass as VALID; e.g. "abc" reaches the pattern and gives INCORRECT_FORMAT.
        return when {
            isRequired(account) && input.isBlank() -> ValidationResult.BLANK_WHEN_REQUIRED
            // If it's not mandatory and blank, leave the field blank
            input.isBlank() -> ValidationResult.VALID
            android.util.Patterns.EMAIL_ADDRESS.matcher(input).matches().not() -> ValidationResult.INCORRECT_FORMAT
            else -> ValidationResult.VALID
        }
    }

    override fun then(result: Map<*, *>): Task<Any?> {
        GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE
        return Tasks.forResult(null)
    }
}
