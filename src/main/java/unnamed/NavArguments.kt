package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Navigation argument keys, each built with its own configuration lambda.
 */
// Wave 25 (invoices): the compiled argument lambdas (ArgumentConfigLambda, ArgumentSpecLambda, NavigationConfigurator,
// declared nowhere or pending) are written as navArgument's builder: the types the readers take (InvoicesListViewModel:
// a Long, an optional String, a Boolean).
object NavArguments {
    @JvmField
    val billingAccountIdArgument = navArgument("billingAccountId") { type = NavType.LongType }
    @JvmField
    val fromArgument = navArgument("from") { type = NavType.StringType; nullable = true }
    @JvmField
    val isB2BArgument = navArgument("isB2B") { type = NavType.BoolType }
}
