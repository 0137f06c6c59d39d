package unnamed

import androidx.navigation.NamedNavArgument

/**
 * Named arguments for the three credit balances, each keyed by its string name, which must match
 * the key used when reading the argument.
 */
object CreditBalanceKeys {
  @JvmField
  val totalCreditBalanceKey: NamedNavArgument = namedArgument(
    "totalCreditBalance",
    NavArgumentConfig6(),
  )

  @JvmField
  val promotionsCreditBalanceKey: NamedNavArgument = namedArgument(
    "promotionsCreditBalance",
    PromotionsCreditBalanceConfig(),
  )

  @JvmField
  val parkingCreditBalanceKey: NamedNavArgument = namedArgument(
    "parkingCreditBalance",
    NavLambda(1),
  )
}
