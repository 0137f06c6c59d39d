package unnamed

import net.quarotro.android.accountdeletion.DeletionBlockedReason
import net.quarotro.android.utils.network.ApiCallError

/**
 * requestState is null when no request has been made; a non-null deletionBlockedReason blocks
 * deletion.
 */
data class AccountDeletionViewState(
    val privacyPolicyUrl: String,
    val appDisplayName: String,
    val requestState: StoreProvider<Unit, ApiCallError>?,
    val deletionBlockedReason: DeletionBlockedReason?
)
