package unnamed

import androidx.navigation.navArgument

object BillingAccountIdArgument {
    /**
     * Navigation argument key "billingAccountId", built with argument config 0.
     */
    val BILLING_ACCOUNT_ID = NavArgKeyFactory.create(key = "billingAccountId", ArgumentConfigs(0))
}
