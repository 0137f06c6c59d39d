@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/** A catalogue destination's content. */
typealias CatalogRouteContent = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

object ComposableSingletons6 {

  /**
   * Each singleton is created once when the object loads and reused, so these lambdas are never
   * reallocated per composition. The integer is the lambda's fixed key; changing it makes the
   * runtime treat it as a different lambda. The false flag marks the lambda as not tracked for
   * recomposition. Keys and lambda classes must stay paired as listed; swapping two entries swaps
   * their content.
   */
  @JvmField
  val composableLambda01: ComposableLambda = composableLambdaInstance(1741626969, false, ExtendedFabContentLambda())

  @JvmField
  val composableLambda02: ComposableLambda = composableLambdaInstance(1463151753, false, ComposableLambda02())

  @JvmField
  val composableLambda03: ComposableLambda = composableLambdaInstance(-1540344920, false, ComposableLambda03())

  @JvmField
  val composableLambda04: ComposableLambda = composableLambdaInstance(-248874297, false, ComposableLambda04())

  @JvmField
  val composableLambda05: ComposableLambda = composableLambdaInstance(1042596326, false, ComposableLambda05())

  @JvmField
  val composableLambda06: ComposableLambda = composableLambdaInstance(-1960900347, false, ComposableNavigationBar())

  @JvmField
  val composableLambda07: ComposableLambda = composableLambdaInstance(-669429724, false, ComposableLambda07())

  @JvmField
  val composableLambda08: ComposableLambda = composableLambdaInstance(622040899, false, ComposableLambda08())

  @JvmField
  val composableLambda09: ComposableLambda = composableLambdaInstance(1913511522, false, ComposableLambda09())

  @JvmField
  val composableLambda10: ComposableLambda = composableLambdaInstance(-1089985151, false, NavComposableLambda())

  @JvmField
  val composableLambda11: ComposableLambda = composableLambdaInstance(211285781, false, ComposableLambda11())

  @JvmField
  val composableLambda12: ComposableLambda = composableLambdaInstance(1502756404, false, NavCompositionLambda())

  @JvmField
  val composableLambda13: ComposableLambda = composableLambdaInstance(-1500740269, false, ComposableLambda13())

  @JvmField
  val composableLambda14: ComposableLambda = composableLambdaInstance(-209269646, false, ComposableLambda14())

  @JvmField
  val composableLambda15: ComposableLambda = composableLambdaInstance(1082200977, false, ComposableLambda15())

  @JvmField
  val composableLambda16: ComposableLambda = composableLambdaInstance(-1921295696, false, ComposableSlot())

  @JvmField
  val composableLambda17: ComposableLambda = composableLambdaInstance(-629825073, false, ComposableLambda17())

  @JvmField
  val composableLambda18: ComposableLambda = composableLambdaInstance(661645550, false, ComposableLambda18())

  @JvmField
  val composableLambda19: ComposableLambda = composableLambdaInstance(1953116173, false, ComposableLambda19())

  @JvmField
  val composableLambda20: ComposableLambda = composableLambdaInstance(-1050380500, false, ComposableLambda20())

  @JvmField
  val composableLambda21: ComposableLambda = composableLambdaInstance(1592169430, false, IconButtonComposable())

  @JvmField
  val composableLambda22: ComposableLambda = composableLambdaInstance(-1411327243, false, ComposableLambda22())

  @JvmField
  val composableLambda23: ComposableLambda = composableLambdaInstance(-119856620, false, ComposableLambda23())

  @JvmField
  val composableLambda24: ComposableLambda = composableLambdaInstance(1171614003, false, ComposableNavigationEntry())

  // The route table's names (CatalogNavHostBuilder) for the keyed lambdas above: 02..24 in the table's order, each
  // as the destination content type it is at run time.
  @JvmStatic val bottomSheetContent: CatalogRouteContent get() = composableLambda02 as CatalogRouteContent
  @JvmStatic val notificationsContent: CatalogRouteContent get() = composableLambda03 as CatalogRouteContent
  @JvmStatic val typographyContent: CatalogRouteContent get() = composableLambda04 as CatalogRouteContent
  @JvmStatic val colorsContent: CatalogRouteContent get() = composableLambda05 as CatalogRouteContent
  @JvmStatic val iconsContent: CatalogRouteContent get() = composableLambda06 as CatalogRouteContent
  @JvmStatic val imagesContent: CatalogRouteContent get() = composableLambda07 as CatalogRouteContent
  @JvmStatic val illustrationsContent: CatalogRouteContent get() = composableLambda08 as CatalogRouteContent
  @JvmStatic val buttonsContent: CatalogRouteContent get() = composableLambda09 as CatalogRouteContent
  @JvmStatic val bannersContent: CatalogRouteContent get() = composableLambda10 as CatalogRouteContent
  @JvmStatic val textInputContent: CatalogRouteContent get() = composableLambda11 as CatalogRouteContent
  @JvmStatic val listContent: CatalogRouteContent get() = composableLambda12 as CatalogRouteContent
  @JvmStatic val badgesContent: CatalogRouteContent get() = composableLambda13 as CatalogRouteContent
  @JvmStatic val progressContent: CatalogRouteContent get() = composableLambda14 as CatalogRouteContent
  @JvmStatic val switchesContent: CatalogRouteContent get() = composableLambda15 as CatalogRouteContent
  @JvmStatic val checkboxesContent: CatalogRouteContent get() = composableLambda16 as CatalogRouteContent
  @JvmStatic val radioButtonsContent: CatalogRouteContent get() = composableLambda17 as CatalogRouteContent
  @JvmStatic val tabRowContent: CatalogRouteContent get() = composableLambda18 as CatalogRouteContent
  @JvmStatic val snackbarContent: CatalogRouteContent get() = composableLambda19 as CatalogRouteContent
  @JvmStatic val fullScreenContent: CatalogRouteContent get() = composableLambda20 as CatalogRouteContent
  @JvmStatic val iconButtonContent: CatalogRouteContent get() = composableLambda21 as CatalogRouteContent
  @JvmStatic val topBarContent: CatalogRouteContent get() = composableLambda22 as CatalogRouteContent
  @JvmStatic val segmentedButtonsContent: CatalogRouteContent get() = composableLambda23 as CatalogRouteContent
  @JvmStatic val emptyStateContent: CatalogRouteContent get() = composableLambda24 as CatalogRouteContent
}
