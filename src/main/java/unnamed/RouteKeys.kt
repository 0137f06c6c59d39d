package unnamed

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Route argument of the Swish waiting page: the reference of the payment it waits for.
 */
object RouteKeys {
    val paymentReference: NamedNavArgument =
        navArgument(name = "paymentReference") { type = NavType.StringType }

    val arguments: List<NamedNavArgument> = listOf(paymentReference)
}
