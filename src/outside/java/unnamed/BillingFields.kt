/*
 * Holds the navigation argument for billingAccountId, created once in the companion object.
 */
package unnamed

import androidx.navigation.navArgument

interface BillingFields {
    companion object BillingFieldsHolder {
        val billingAccountIdProperty = navArgument("billingAccountId", FunctionSwitchLambda(1))
    }
}
