package net.quarotro.android.subscriptions.repo

import unnamed.ProductPackageChangedUseCase
import unnamed.ProfileStatusSource
import unnamed.SubscriptionRepository

/**
 * The implementation of ProductPackageChangedUseCase.
 *
 * @param subscriptionRepo The repository for subscriptions.
 * @param profileStatusRepo The repository for the profile status.
 */
class ProductPackageChangedUseCaseImpl(
  private val subscriptionRepo: SubscriptionRepository,
  private val profileStatusRepo: ProfileStatusSource
) : ProductPackageChangedUseCase {
  
  /**
   * Refetches subscriptions first, then the profile status, one after the other. An exception from
   * fetchAll propagates and skips the profile refresh.
   */
  override suspend fun onProductPackageChanged() {
    // Update the subscriptions.
    subscriptionRepo.fetchAll()
    
    // Update the profile status.
    profileStatusRepo.fetchProfile()
  }
}
