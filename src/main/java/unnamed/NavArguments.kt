package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Navigation argument keys, each built with its own configuration lambda.
 */
// The compiled argument lambdas (ArgumentConfigLambda, ArgumentSpecLambda, NavigationConfigurator,
// declared nowhere or in src/outside) are written as navArgument's builder: the types the readers take (InvoicesListViewModel:
// a Long, an optional String, a Boolean).
object NavArguments {
    @JvmField
    val billingAccountIdArgument = navArgument("billingAccountId") { type = NavType.LongType }
    @JvmField
    val fromArgument = navArgument("from") { type = NavType.StringType; nullable = true }
    @JvmField
    val isB2BArgument = navArgument("isB2B") { type = NavType.BoolType }

    // The direct debit page's arguments (BillogramDirectDebitViewModel): the billing account, its payment device before
    // the change (-1 for none: BillingAccountService's "no account yet") and the page's calling origin.
    @JvmField
    val PAYMENT_ID = navArgument("paymentId") { type = NavType.LongType }
    @JvmField
    val CUSTOMER_ID = navArgument("customerId") { type = NavType.LongType }
    @JvmField
    val PAYMENT_REFERENCE = navArgument("paymentReference") { type = NavType.StringType; nullable = true }
}
