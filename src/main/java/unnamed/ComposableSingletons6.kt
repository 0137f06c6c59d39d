/*
 * Holds 24 ComposableLambda instances, each built by composableLambdaInstance from a fixed integer
 * key and a body class. It also exposes 23 of them as CatalogRouteContent values for the route
 * table. All fields are created together when the object is first used, so the getters below
 * always find their lambdas set. The file-level suppressions and the opt-in let this file reach
 * the internal Compose runtime API that composableLambdaInstance and ComposableLambda belong to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry

/** A catalogue destination's content. */
typealias CatalogRouteContent = @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

object ComposableSingletons6 {

  /**
   * Wraps ExtendedFabContentLambda; no getter in this object reads it, so it is reached only
   * through this static field.
   */
  @JvmField
  val composableLambda01: ComposableLambda = composableLambdaInstance(1741626969, false, ExtendedFabContentLambda())

  /**
   * Every instance here passes its own key with the tracked argument false and the body object
   * last; a key must stay unique within this set so each lambda keeps its own group.
   */
  @JvmField
  val composableLambda02: ComposableLambda = composableLambdaInstance(1463151753, false, ComposableLambda02())

  @JvmField
  val composableLambda03: ComposableLambda = composableLambdaInstance(-1540344920, false, ComposableLambda03())

  @JvmField
  val composableLambda04: ComposableLambda = composableLambdaInstance(-248874297, false, ComposableLambda04())

  @JvmField
  val composableLambda05: ComposableLambda = composableLambdaInstance(1042596326, false, ComposableLambda05())

  /**
   * Wraps ComposableNavigationBar and is read by iconsContent.
   */
  @JvmField
  val composableLambda06: ComposableLambda = composableLambdaInstance(-1960900347, false, ComposableNavigationBar())

  @JvmField
  val composableLambda07: ComposableLambda = composableLambdaInstance(-669429724, false, ComposableLambda07())

  @JvmField
  val composableLambda08: ComposableLambda = composableLambdaInstance(622040899, false, ComposableLambda08())

  @JvmField
  val composableLambda09: ComposableLambda = composableLambdaInstance(1913511522, false, ComposableLambda09())

  /**
   * Wraps NavComposableLambda and is read by bannersContent.
   */
  @JvmField
  val composableLambda10: ComposableLambda = composableLambdaInstance(-1089985151, false, NavComposableLambda())

  @JvmField
  val composableLambda11: ComposableLambda = composableLambdaInstance(211285781, false, ComposableLambda11())

  /**
   * Wraps NavCompositionLambda and is read by listContent.
   */
  @JvmField
  val composableLambda12: ComposableLambda = composableLambdaInstance(1502756404, false, NavCompositionLambda())

  @JvmField
  val composableLambda13: ComposableLambda = composableLambdaInstance(-1500740269, false, ComposableLambda13())

  @JvmField
  val composableLambda14: ComposableLambda = composableLambdaInstance(-209269646, false, ComposableLambda14())

  @JvmField
  val composableLambda15: ComposableLambda = composableLambdaInstance(1082200977, false, ComposableLambda15())

  /**
   * Wraps ComposableSlot and is read by checkboxesContent.
   */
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

  /**
   * Wraps IconButtonComposable and is read by iconButtonContent.
   */
  @JvmField
  val composableLambda21: ComposableLambda = composableLambdaInstance(1592169430, false, IconButtonComposable())

  @JvmField
  val composableLambda22: ComposableLambda = composableLambdaInstance(-1411327243, false, ComposableLambda22())

  @JvmField
  val composableLambda23: ComposableLambda = composableLambdaInstance(-119856620, false, ComposableLambda23())

  /**
   * Wraps ComposableNavigationEntry and is read by emptyStateContent, the last name in the route
   * table.
   */
  @JvmField
  val composableLambda24: ComposableLambda = composableLambdaInstance(1171614003, false, ComposableNavigationEntry())

  // The route table's names (CatalogNavHostBuilder) for the keyed lambdas above: 02..24 in the table's order, each
  // each calling its keyed lambda (a cast would check the lambda's arity, which ComposableLambdaImpl does not report).
  @JvmStatic val bottomSheetContent: CatalogRouteContent get() = { entry -> composableLambda02.invoke(this, entry, currentComposer, 0) }
  /**
   * Each getter builds a new lambda on every read. Inside it, the AnimatedContentScope receiver
   * becomes the first argument, the back stack entry the second, and the composer of the calling
   * composition the third. The changed mask of 0 marks no argument as known to be unchanged, so
   * the keyed body decides for itself whether to skip.
   */
  @JvmStatic val notificationsContent: CatalogRouteContent get() = { entry -> composableLambda03.invoke(this, entry, currentComposer, 0) }
  @JvmStatic val typographyContent: CatalogRouteContent get() = { entry -> composableLambda04.invoke(this, entry, currentComposer, 0) }
  @JvmStatic val colorsContent: CatalogRouteContent get() = { entry -> composableLambda05.invoke(this, entry, currentComposer, 0) }
  @JvmStatic val iconsContent: CatalogRouteContent get() = { entry -> composableLambda06.invoke(this, entry, currentComposer, 0) }
  @JvmStatic val imagesContent: CatalogRouteContent get() = { entry -> composableLambda07.invoke(this, entry, currentComposer, 0) }
  @JvmStatic val illustrationsContent: CatalogRouteContent get() = { entry -> composableLambda08.invoke(this, entry, currentComposer, 0) }
  @JvmStatic val buttonsContent: CatalogRouteContent get() = { entry -> composableLambda09.invoke(this, entry, currentComposer, 0) }
  @JvmStatic val bannersContent: CatalogRouteContent get() = { entry -> composableLambda10.invoke(this, entry, currentComposer, 0) }
  @JvmStatic val textInputContent: CatalogRouteContent get() = { entry -> composableLambda11.invoke(this, entry, currentComposer, 0) }
  @JvmStatic val listContent: CatalogRouteContent get() = { entry -> composableLambda12.invoke(this, entry, currentComposer, 0) }
  @JvmStatic val badgesContent: CatalogRouteContent get() = { entry -> composableLambda13.invoke(this, entry, currentComposer, 0) }
  @JvmStatic val progressContent: CatalogRouteContent get() = { entry -> composableLambda14.invoke(this, entry, currentComposer, 0) }
  @JvmStatic val switchesContent: CatalogRouteContent get() = { entry -> composableLambda15.invoke(this, entry, currentComposer, 0) }
  @JvmStatic val checkboxesContent: CatalogRouteContent get() = { entry -> composableLambda16.invoke(this, entry, currentComposer, 0) }
  @JvmStatic val radioButtonsContent: CatalogRouteContent get() = { entry -> composableLambda17.invoke(this, entry, currentComposer, 0) }
  @JvmStatic val tabRowContent: CatalogRouteContent get() = { entry -> composableLambda18.invoke(this, entry, currentComposer, 0) }
  @JvmStatic val snackbarContent: CatalogRouteContent get() = { entry -> composableLambda19.invoke(this, entry, currentComposer, 0) }
  @JvmStatic val fullScreenContent: CatalogRouteContent get() = { entry -> composableLambda20.invoke(this, entry, currentComposer, 0) }
  @JvmStatic val iconButtonContent: CatalogRouteContent get() = { entry -> composableLambda21.invoke(this, entry, currentComposer, 0) }
  @JvmStatic val topBarContent: CatalogRouteContent get() = { entry -> composableLambda22.invoke(this, entry, currentComposer, 0) }
  @JvmStatic val segmentedButtonsContent: CatalogRouteContent get() = { entry -> composableLambda23.invoke(this, entry, currentComposer, 0) }
  @JvmStatic val emptyStateContent: CatalogRouteContent get() = { entry -> composableLambda24.invoke(this, entry, currentComposer, 0) }
}
