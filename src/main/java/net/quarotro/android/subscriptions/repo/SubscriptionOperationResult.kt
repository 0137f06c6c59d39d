package net.quarotro.android.subscriptions.repo

/**
 * Represents the result of a user attempting to make a subscription operation
 */
sealed class SubscriptionOperationResult {
  /**
   * The user is not eligible to purchase the package.
   */
  data object UserIsNotEligibleToPurchaseThePackage : SubscriptionOperationResult()
  
  /**
   * An error occurred during the operation.
   */
  data class OperationError(val error: SubscriptionActionError) : SubscriptionOperationResult()
}
