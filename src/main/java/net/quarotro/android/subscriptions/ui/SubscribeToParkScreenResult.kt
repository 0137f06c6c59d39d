/*
 * Routes a subscription navigation result to view-model updates and caller callbacks. A completed
 * subscribe or trial action sets a loading state, refreshes the profile, then fires the subscribed
 * callback, in that order. Any other completed action calls onDone. A finished phone validation
 * clears its UI state and passes the package id on, and every other result is ignored.
 */
package net.quarotro.android.subscriptions.ui

import net.quarotro.android.subscriptions.navigation.SubscriptionsNavigation.SubscriptionNavigationResult
import net.quarotro.android.subscriptions.repo.models.SubscriptionActionType
import unnamed.ActionResult2
import androidx.compose.runtime.MutableState

/**
 * Both callbacks are held in MutableState and read when they are called, so the latest assigned
 * lambda runs.
 */
internal suspend fun handleSubscriptionResult(
    result: SubscriptionNavigationResult,
    viewModel: SubscribeToParkViewModel,
    onDone: () -> Unit,
    onSubscribed: MutableState<() -> Unit>,
    onPhoneNumberValidated: MutableState<(Long) -> Unit>
) {
    when (result) {
        is SubscriptionNavigationResult.SubscriptionActionCompleted -> {
            when (result.actionType) {

                SubscriptionActionType.SUBSCRIBE,
                SubscriptionActionType.SUBSCRIBE_TRIAL
                    -> {

                    // 1️⃣ mark the action as in progress
                    viewModel.updateState(ActionResult2.Loading(Unit))

                    // 2️⃣ refresh the profile status
                    viewModel.profileStatusRepo.fetchProfile()

                    // 3️⃣ report the subscription
                    onSubscribed.value()

                }

                else -> {
                    onDone()
                }

            }
        }
        is SubscriptionNavigationResult.PhoneNumberValidationCompleted -> {
            // Update UI state
            viewModel.phoneValidationFinished()

            onPhoneNumberValidated.value(result.packageId)

        }



        else -> {}
    }
}
