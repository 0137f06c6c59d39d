package unnamed

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * (The first commit's namedArgument(name, config) is androidx's navArgument(name) { config }: NavArgumentConfig6 sets the
 * string type; NavLambda(1), the parking balance's, the default (string) type and nullable, as the promotions balance's
 * PromotionsCreditBalanceConfig, declared nowhere, is read here for the other optional balance.)
 * Named arguments for the three credit balances, each keyed by its string name, which must match
 * the key used when reading the argument.
 */
object CreditBalanceKeys {
  @JvmField
  val totalCreditBalanceKey: NamedNavArgument = navArgument("totalCreditBalance") { type = NavType.StringType }

  @JvmField
  val promotionsCreditBalanceKey: NamedNavArgument = navArgument("promotionsCreditBalance") {
    type = NavType.StringType
    nullable = true
  }

  @JvmField
  val parkingCreditBalanceKey: NamedNavArgument = navArgument("parkingCreditBalance") {
    type = NavType.StringType
    nullable = true
  }
}
