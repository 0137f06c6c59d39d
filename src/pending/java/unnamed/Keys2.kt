package unnamed

import androidx.navigation.navArgument

interface Keys2 {
    companion object {
        /**
         * Argument keys for the car registration and the account id.
         */
        val carRegKey = navArgument("carReg", ConfigurationLambda3())
        val accountIdKey = navArgument("accountId", AccountIdArgumentConfig())
    }
}
