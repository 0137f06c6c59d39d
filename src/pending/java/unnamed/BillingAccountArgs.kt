package unnamed

class BillingAccountArgs(val savedStateHandle: StateHandle) {

    companion object {
        /**
         * The Long navigation argument under key "billingAccountId".
         */
        val billingAccountIdKey: NamedArgument<Long> =
            NavArgKeyFactory
                .create(
                    key = "billingAccountId",
                    NavArgumentConfig(),
                )
    }
}
