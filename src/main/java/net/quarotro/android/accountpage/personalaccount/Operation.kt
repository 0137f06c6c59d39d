package net.quarotro.android.accountpage.personalaccount

/**
 * The personal account page's operations that can fail and be run again from the error sheet (declared nowhere;
 * written from its callers: PendingOperationFunction and the view model's pendingOperation).
 */
internal enum class Operation {
    ADD_PERSONAL_ACCOUNT,
    ORDER_STICKER,
}
