package net.quarotro.android.subscriptions.repo

import net.quarotro.android.utils.network.ApiCallError

/**
 * Represents one of multiple possible errors that might arise during a subscription action.
 */
sealed class SubscriptionActionError(cause: Throwable) : Throwable(cause) {
  /**
   * An error returned by the subscriptions repository.
   */
  data class SubscriptionRepoError(val repoError: ApiCallError) : SubscriptionActionError(repoError)
  
  /**
   * The parking user ID could not be obtained.
   */
  data object NoUserIdError : SubscriptionActionError(IllegalStateException("Cannot obtain parkingUserId"))
  
  /**
   * The billing account ID could not be obtained.
   */
  data object NoBillingAccountIdError : SubscriptionActionError(IllegalStateException("Cannot obtain billingAccountId"))
  
  /**
   * In the case of MMOP, the payment device could not be set for use with subscriptions.
   */
  data object FailedToSetPaymentDeviceForSubscriptions :
    SubscriptionActionError(IllegalStateException("Cannot set payment device to use with subscriptions. MMOP case"))
}
