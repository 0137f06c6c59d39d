/*
 * Holds immutable account page container state: one-shot navigation events wrapped in SingleEvent,
 * visibility flags, business parking user ids, a logout Uri and an optional status banner.
 */
package unnamed

import android.net.Uri
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import net.quarotro.android.accountpage.common.model.PaymentMethodAction

/**
 * Every field has a default, so a no-argument instance is the empty starting state.
 */
data class AccountPageContainerState(
    val shouldNavigateToEditAccountDetails: SingleEvent<Long?> = SingleEvent(null),
    val businessPaymentNavigation: SingleEvent<PaymentMethodAction> = SingleEvent(PaymentMethodAction.None),
    val isEditAccountDetailsVisible: Boolean = false,
    val businessParkingUserIdList: ImmutableList<Long> = persistentListOf(),
    val isBusinessLogoutButtonVisible: Boolean = true,
    val logoutDepth: Uri = Uri.EMPTY,
    val accountStatusBanner: AccountStatusBanner? = null
)
