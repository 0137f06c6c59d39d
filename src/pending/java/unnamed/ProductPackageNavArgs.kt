package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Reads the product package navigation arguments from the SavedStateHandle. Each key name must
 * match the one used when the route is built.
 */
class ProductPackageNavArgs(val savedStateHandle: SavedStateHandle) {
    companion object {
        val PRIVATE_BILLING_ACCOUNT_ID_KEY =
            navArgument("privateBillingAccountId") { type = NavType.LongType }

        val PRODUCT_PACKAGE_ID_KEY =
            navArgument("productPackageId") { type = NavType.LongType }

        /**
         * Unlike the two ID keys, this one carries a string.
         */
        val PRODUCT_PACKAGE_NAME_KEY =
            navArgument("productPackageName") { type = NavType.StringType }
    }
}
