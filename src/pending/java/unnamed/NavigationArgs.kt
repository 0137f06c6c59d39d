package unnamed

import androidx.navigation.NavType

// Navigation arguments
interface NavigationArgs {

    companion object {

        /**
         * Read as an Int argument.
         */
        val navigationSourceKey = NavArgKeyFactory.create("navigationSource") {
            type = NavType.IntType
        }

        /**
         * Read as a Long argument.
         */
        val selectedAccountIdKey = NavArgKeyFactory.create("selectedAccountId") {
            type = NavType.LongType
        }
    }
}
