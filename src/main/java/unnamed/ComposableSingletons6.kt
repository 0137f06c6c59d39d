@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

object ComposableSingletons6 {

  /**
   * Each singleton is created once when the object loads and reused, so these lambdas are never
   * reallocated per composition. The integer is the lambda's fixed key; changing it makes the
   * runtime treat it as a different lambda. The false flag marks the lambda as not tracked for
   * recomposition. Keys and lambda classes must stay paired as listed; swapping two entries swaps
   * their content.
   */
  @JvmField
  val composableLambda01: ComposableLambdaImpl = ComposableLambdaImpl(1741626969, ExtendedFabContentLambda(), false)

  @JvmField
  val composableLambda02: ComposableLambdaImpl = ComposableLambdaImpl(1463151753, ComposableLambda02(), false)

  @JvmField
  val composableLambda03: ComposableLambdaImpl = ComposableLambdaImpl(-1540344920, ComposableLambda03(), false)

  @JvmField
  val composableLambda04: ComposableLambdaImpl = ComposableLambdaImpl(-248874297, ComposableLambda04(), false)

  @JvmField
  val composableLambda05: ComposableLambdaImpl = ComposableLambdaImpl(1042596326, ComposableLambda05(), false)

  @JvmField
  val composableLambda06: ComposableLambdaImpl = ComposableLambdaImpl(-1960900347, ComposableNavigationBar(), false)

  @JvmField
  val composableLambda07: ComposableLambdaImpl = ComposableLambdaImpl(-669429724, ComposableLambda07(), false)

  @JvmField
  val composableLambda08: ComposableLambdaImpl = ComposableLambdaImpl(622040899, ComposableLambda08(), false)

  @JvmField
  val composableLambda09: ComposableLambdaImpl = ComposableLambdaImpl(1913511522, ComposableLambda09(), false)

  @JvmField
  val composableLambda10: ComposableLambdaImpl = ComposableLambdaImpl(-1089985151, NavComposableLambda(), false)

  @JvmField
  val composableLambda11: ComposableLambdaImpl = ComposableLambdaImpl(211285781, ComposableLambda11(), false)

  @JvmField
  val composableLambda12: ComposableLambdaImpl = ComposableLambdaImpl(1502756404, NavCompositionLambda(), false)

  @JvmField
  val composableLambda13: ComposableLambdaImpl = ComposableLambdaImpl(-1500740269, ComposableLambda13(), false)

  @JvmField
  val composableLambda14: ComposableLambdaImpl = ComposableLambdaImpl(-209269646, ComposableLambda14(), false)

  @JvmField
  val composableLambda15: ComposableLambdaImpl = ComposableLambdaImpl(1082200977, ComposableLambda15(), false)

  @JvmField
  val composableLambda16: ComposableLambdaImpl = ComposableLambdaImpl(-1921295696, ComposableLambda16(), false)

  @JvmField
  val composableLambda17: ComposableLambdaImpl = ComposableLambdaImpl(-629825073, ComposableLambda17(), false)

  @JvmField
  val composableLambda18: ComposableLambdaImpl = ComposableLambdaImpl(661645550, ComposableLambda18(), false)

  @JvmField
  val composableLambda19: ComposableLambdaImpl = ComposableLambdaImpl(1953116173, ComposableLambda19(), false)

  @JvmField
  val composableLambda20: ComposableLambdaImpl = ComposableLambdaImpl(-1050380500, ComposableLambda20(), false)

  @JvmField
  val composableLambda21: ComposableLambdaImpl = ComposableLambdaImpl(1592169430, ComposableLambda21(), false)

  @JvmField
  val composableLambda22: ComposableLambdaImpl = ComposableLambdaImpl(-1411327243, ComposableLambda22(), false)

  @JvmField
  val composableLambda23: ComposableLambdaImpl = ComposableLambdaImpl(-119856620, ComposableLambda23(), false)

  @JvmField
  val composableLambda24: ComposableLambdaImpl = ComposableLambdaImpl(1171614003, ComposableLambda24(), false)
}
