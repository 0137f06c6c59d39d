/*
 * Holds the values an account deletion screen renders: two strings, a nullable request result and
 * a nullable blocked reason.
 */
package unnamed

import net.quarotro.android.accountdeletion.DeletionBlockedReason

data class AccountDeletionViewState(
    val privacyPolicyUrl: String,
    val appDisplayName: String,
    val requestState: OperationResult<Unit>?,
    val deletionBlockedReason: DeletionBlockedReason?
)
