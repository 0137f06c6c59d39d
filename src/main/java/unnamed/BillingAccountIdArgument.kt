package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument

object BillingAccountIdArgument {
    /**
     * Navigation argument key "billingAccountId", a Long (argument config 0; as NavArguments.billingAccountIdArgument).
     */
    val BILLING_ACCOUNT_ID = navArgument("billingAccountId") { type = NavType.LongType }
}
