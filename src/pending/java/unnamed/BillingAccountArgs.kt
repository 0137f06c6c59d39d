package unnamed

import androidx.navigation.NamedNavArgument

class BillingAccountArgs(val savedStateHandle: StateHandle) {

    companion object {
        /**
         * The Long navigation argument under key "billingAccountId".
         */
        val billingAccountIdKey: NamedNavArgument<Long> =
            NavArgKeyFactory
                .create(
                    key = "billingAccountId",
                    NavArgumentConfig(),
                )
    }
}
