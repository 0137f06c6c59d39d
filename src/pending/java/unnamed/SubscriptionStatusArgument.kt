package unnamed

import androidx.navigation.navArgument

object SubscriptionStatusArgument
{
    @JvmField
    val corporateCanNavigateBackArg=navArgument("corporateCanNavigateBack",NavArgumentLambdas(0))
}
