package unnamed

import net.quarotro.android.accountpage.common.utils.ValidationResult
import net.quarotro.android.epclient.web.data.Account

/**
 * The rule of one field of the edit account details form for an account: whether the account's form shows the
 * field (by the account's type: private or corporate), whether it must be filled in, and the check of a value.
 * A field is shown and optional unless its rule says otherwise; a blank value fails only where the field is
 * required.
 */
interface FieldValidator {
    fun isPrivateEligible(account: Account): Boolean = true

    fun isCorporateEligible(account: Account): Boolean = true

    fun isVisible(account: Account): Boolean =
        if (account.isPrivate()) isPrivateEligible(account) else isCorporateEligible(account)

    fun isRequired(account: Account): Boolean = false

    fun validate(account: Account, value: String): ValidationResult =
        if (isRequired(account) && value.isBlank()) ValidationResult.BLANK_WHEN_REQUIRED else ValidationResult.VALID
}
