package net.quarotro.android.subscriptions.repo.models

/** What a subscription package's action does; the trial kinds are the same actions on a free-trial package. */
enum class SubscriptionActionType {
    LOCAL_PARKER,
    SUBSCRIBE,
    SUBSCRIBE_TRIAL,
    UNSUBSCRIBE,
    CANCEL_TRIAL,
    RENEW,
    RENEW_TRIAL,
}
