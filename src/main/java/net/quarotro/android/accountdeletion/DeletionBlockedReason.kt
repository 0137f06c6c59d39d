package net.quarotro.android.accountdeletion

/**
 * What keeps an account from being deleted (declared nowhere; written from its callers: the blocked sheet has a
 * layout for each, the deletable check's error codes name them).
 */
enum class DeletionBlockedReason {
    ONGOING_PARKING,
    UNPAID_PARKING,
    OUTSTANDING_DEBT,
    SUBSCRIPTION_PREPAY,
    SUBSCRIPTION_POSTPAY,
    CORPORATE_ACCOUNT,
    MULTIPLE_ISSUES,
    ;

    companion object {
        /**
         * The reason the deletable check's codes name (the codes are the reasons' names); more than one code, or one this
         * app does not know, is the generic "not allowed" (MULTIPLE_ISSUES).
         */
        fun fromCodes(codes: List<String>?): DeletionBlockedReason =
            codes?.singleOrNull()?.let { code -> entries.firstOrNull { it.name == code } } ?: MULTIPLE_ISSUES
    }
}
