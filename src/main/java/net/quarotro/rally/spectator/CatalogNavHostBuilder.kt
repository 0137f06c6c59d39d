/*
 * Fills a navigation graph with one destination per catalog selection, keyed by that selection's
 * title string. The HOME destination shows the spectator item list and gives it a click action
 * that navigates to the clicked item's title, so list clicks land on the routes registered here.
 * Every other destination uses a ready-made content lambda from ComposableSingletons6. The builder
 * holds only the NavHostController and must run while the graph is built, before any navigate call
 * that targets these routes.
 */
package net.quarotro.rally.spectator

import androidx.compose.runtime.remember
import androidx.navigation.compose.composable
import unnamed.ComposableSingletons6
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder as RouteGraphBuilder

/**
 * Used as the graph-building lambda; the controller is kept only for the HOME list's click action.
 */
class CatalogNavHostBuilder(
    val navController: NavHostController
) : (RouteGraphBuilder) -> Unit {

    override fun invoke(builder: RouteGraphBuilder) {
        builder.composable(CatalogSelection.HOME.title) {
            // Keyed on navController, so the same click action survives recomposition and is
            // rebuilt only when the controller changes.
            SpectatorItemList(remember(navController) { CatalogItemClickAction(navController) })
        }

        // Each route string is the selection's title, and CatalogItemClickAction navigates by that
        // same title, so a selection missing from this list makes its navigate call fail at
        // runtime.
        builder.composable(CatalogSelection.BOTTOM_SHEET.title, content = ComposableSingletons6.bottomSheetContent)
        builder.composable(CatalogSelection.NOTIFICATIONS.title, content = ComposableSingletons6.notificationsContent)

        builder.composable(CatalogSelection.TYPOGRAPHY.title, content = ComposableSingletons6.typographyContent)
        builder.composable(CatalogSelection.COLORS.title, content = ComposableSingletons6.colorsContent)
        builder.composable(CatalogSelection.ICONS.title, content = ComposableSingletons6.iconsContent)
        builder.composable(CatalogSelection.IMAGES.title, content = ComposableSingletons6.imagesContent)
        builder.composable(CatalogSelection.ILLUSTRATIONS.title, content = ComposableSingletons6.illustrationsContent)

        builder.composable(CatalogSelection.BUTTONS.title, content = ComposableSingletons6.buttonsContent)
        builder.composable(CatalogSelection.BANNERS.title, content = ComposableSingletons6.bannersContent)
        builder.composable(CatalogSelection.TEXT_INPUT.title, content = ComposableSingletons6.textInputContent)
        builder.composable(CatalogSelection.LIST.title, content = ComposableSingletons6.listContent)
        builder.composable(CatalogSelection.BADGES.title, content = ComposableSingletons6.badgesContent)
        builder.composable(CatalogSelection.PROGRESS.title, content = ComposableSingletons6.progressContent)

        builder.composable(CatalogSelection.SWITCHES.title, content = ComposableSingletons6.switchesContent)
        builder.composable(CatalogSelection.CHECKBOXES.title, content = ComposableSingletons6.checkboxesContent)
        builder.composable(CatalogSelection.RADIO_BUTTONS.title, content = ComposableSingletons6.radioButtonsContent)

        builder.composable(CatalogSelection.TAB_ROW.title, content = ComposableSingletons6.tabRowContent)
        builder.composable(CatalogSelection.SNACKBAR.title, content = ComposableSingletons6.snackbarContent)
        builder.composable(CatalogSelection.FULL_SCREEN.title, content = ComposableSingletons6.fullScreenContent)
        builder.composable(CatalogSelection.ICON_BUTTON.title, content = ComposableSingletons6.iconButtonContent)
        builder.composable(CatalogSelection.TOP_BAR.title, content = ComposableSingletons6.topBarContent)
        builder.composable(CatalogSelection.SEGMENTED_BUTTONS.title, content = ComposableSingletons6.segmentedButtonsContent)
        builder.composable(CatalogSelection.EMPTY_STATE.title, content = ComposableSingletons6.emptyStateContent)
    }
}
