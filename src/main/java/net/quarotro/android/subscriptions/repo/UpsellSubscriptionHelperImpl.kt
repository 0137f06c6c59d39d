/*
 * Finds the upsell subscription package a user may buy by chaining three lookups, each of which
 * ends the call with an error result on failure. The first lookup gets the parking user id of the
 * first private account. The second maps eligibility to required package ids through a
 * caller-supplied function. The third gets the renewable packages for that id. Only the account
 * lookup reports its errors to the crash logger.
 */
package net.quarotro.android.subscriptions.repo

import unnamed.AccountStore
import unnamed.ActionResult2
import unnamed.AsyncState
import unnamed.CrashlyticsLogger
import unnamed.Eligibility
import unnamed.ProfileStatusSource
import unnamed.SubscriptionPackage
import unnamed.SubscriptionRepository
import unnamed.SubscriptionsClient
import unnamed.UpsellSubscriptionHelper

class UpsellSubscriptionHelperImpl internal constructor(
  val accountRepo: AccountStore,
  val profileStatusRepo: ProfileStatusSource,
  val subscriptionsRepo: SubscriptionRepository,
  val errorRecorder: CrashlyticsLogger,
  internal val client: SubscriptionsClient,
) : UpsellSubscriptionHelper {

  override suspend fun getUpsellPackageDetails(
    mapEligibility: (Eligibility) -> Set<Long>,
  ): AsyncState<Pair<SubscriptionPackage, Boolean>, SubscriptionOperationResult> {
    // Each step unwraps ActionResult2: Content continues, Error returns early, and any other
    // variant is treated as impossible and throws.
    val userId = when (val type = getPrivateAccountParkingUserId().type) {
      is ActionResult2.Content -> type.value
      is ActionResult2.Error -> return AsyncState.fromError(type.error)
      else -> throw IllegalStateException("this should not happen: $type")
    }
    val (requiredIds, parkingUserId) =
      when (val type = getAvailableRequiredSubscriptionIds(userId, mapEligibility).type) {
        is ActionResult2.Content -> type.value
        is ActionResult2.Error -> return AsyncState.fromError(type.error)
        else -> throw IllegalStateException("this should not happen: $type")
      }
    // Repository errors are wrapped twice, as SubscriptionRepoError inside OperationError, the
    // same way as in the eligibility step.
    val renewableSubscriptions = when (val type = subscriptionsRepo.renewPackage(parkingUserId).type) {
      is ActionResult2.Content -> type.value
      is ActionResult2.Error -> return AsyncState.fromError(
        SubscriptionOperationResult.OperationError(SubscriptionActionError.SubscriptionRepoError(type.error)),
      )
      else -> throw IllegalStateException("this should not happen: $type")
    }
    // find new subscription package (if available & user eligible)
    val newSubscriptionDetails = renewableSubscriptions
      .takeIf { it.isEligible }
      ?.packages
      ?.firstOrNull { it.epicId in requiredIds && !it.isCurrent }
    return if (newSubscriptionDetails != null) {
      // The Boolean in the pair is the response's verified-phone flag.
      AsyncState.fromValue(Pair(newSubscriptionDetails, renewableSubscriptions.isPrimaryPhoneNumberVerified))
    } else {
      // Reached when the response is not eligible, has no packages, or every package with a
      // required epicId is already current.
      AsyncState.fromError(SubscriptionOperationResult.UserIsNotEligibleToPurchaseThePackage)
    }
  }

  /**
   * Returns a Pair of result, containing a set of available premium ids and the parking user id.
   */
  private suspend fun getAvailableRequiredSubscriptionIds(
    parkingUserId: Long,
    callback: (Eligibility) -> Set<Long>,
  ): AsyncState<Pair<Set<Long>, Long>, SubscriptionOperationResult> {
    val eligibility = when (val type = client.fetchEligibility(parkingUserId).type) {
      is ActionResult2.Content -> type.value
      is ActionResult2.Error -> return AsyncState.fromError(
        SubscriptionOperationResult.OperationError(SubscriptionActionError.SubscriptionRepoError(type.error)),
      )
      else -> throw IllegalStateException("this should not happen: $type")
    }
    // An empty set from the callback means there is nothing the user may buy. For example,
    // eligibility mapped to {} yields UserIsNotEligibleToPurchaseThePackage, and the renew call is
    // never made.
    val requiredSubscriptions = callback(eligibility)
    return requiredSubscriptions
      .takeIf { it.isNotEmpty() }
      ?.let { Pair(requiredSubscriptions, parkingUserId) }
      ?.let { AsyncState.fromValue(it) }
      ?: AsyncState.fromError(SubscriptionOperationResult.UserIsNotEligibleToPurchaseThePackage)
  }

  /**
   * Get user id for a private account. If no accounts are loaded yet,
   * the profile is fetched first.
   */
  private suspend fun getPrivateAccountParkingUserId(): AsyncState<Long, SubscriptionOperationResult> {
    val result: AsyncState<Long, SubscriptionActionError.NoUserIdError> = try {
      // The profile fetch runs only when no accounts are cached, and the account list is read
      // again afterwards rather than reused.
      if (accountRepo.accountsFlow().value.isEmpty()) {
        profileStatusRepo.fetchProfile()
      }
      // A missing private account is thrown as NoUserIdError and caught just below, so it follows
      // the same error path as any other failure.
      val privateAccount = accountRepo.accountsFlow().value.firstOrNull { it.isPrivate() }
        ?: throw SubscriptionActionError.NoUserIdError
      AsyncState.fromValue(privateAccount.parkingUserId)
    } catch (e: SubscriptionActionError.NoUserIdError) {
      AsyncState.fromError(e)
    }
    return when (val type = result.type) {
      is ActionResult2.Content -> AsyncState.fromValue(type.value)
      is ActionResult2.Error -> {
        val error = type.error
        // This is the only lookup that logs to the crash logger before wrapping its error in
        // OperationError.
        errorRecorder.logException(error)
        AsyncState.fromError(SubscriptionOperationResult.OperationError(error))
      }
      else -> throw IllegalStateException("this should not happen: $type")
    }
  }
}
