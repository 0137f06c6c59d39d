package unnamed

/**
 * Named arguments for the three credit balances, each keyed by its string name, which must match
 * the key used when reading the argument.
 */
object CreditBalanceKeys {
  @JvmField
  val totalCreditBalanceKey: NamedArgument = namedArgument(
    "totalCreditBalance",
    NavArgumentConfig6(),
  )

  @JvmField
  val promotionsCreditBalanceKey: NamedArgument = namedArgument(
    "promotionsCreditBalance",
    PromotionsCreditBalanceConfig(),
  )

  @JvmField
  val parkingCreditBalanceKey: NamedArgument = namedArgument(
    "parkingCreditBalance",
    NavLambda(1),
  )
}
