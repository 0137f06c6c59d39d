package net.quarotro.android.subscriptions.repo.models

/** What a row of a subscription's details page shows; the response mapper turns the server's keys into these. */
enum class DetailsContentType {
    TOTAL,
    BILLING_FREQUENCY,
    SUBSCRIPTION_STARTS,
    FREE_TRIAL_ENDS,
    PAYMENT,
    OTHER,
}
