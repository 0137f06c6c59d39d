package unnamed

import androidx.navigation.navArgument

/**
 * Navigation argument keys, each built with its own configuration lambda.
 */
object NavArguments {
    @JvmField
    val billingAccountIdArgument = navArgument("billingAccountId", ArgumentConfigLambda(1))
    @JvmField
    val fromArgument = navArgument("from", ArgumentSpecLambda(2))
    @JvmField
    val isB2BArgument = navArgument("isB2B", NavigationConfigurator(1))
}
