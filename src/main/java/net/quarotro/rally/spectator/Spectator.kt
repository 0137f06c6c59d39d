/*
 * Builds the spectator's top level: a scrolling list of every catalog entry except HOME, a root
 * composable that holds the shared flavor, dark mode, sheet, selection, font scale and top bar
 * state, and slide animations for moving between entries. RallySpectator creates its state with
 * remember, registers a route listener once, and hands all of the state to FlavorThemeContent
 * inside a density override. Back presses pop the nav stack only while the selection is not HOME.
 * The file-level opt-in covers the experimental Material 3 top bar API used here.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package net.quarotro.rally.spectator

import androidx.compose.material3.TopAppBarDefaults
import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController
import kotlinx.collections.immutable.toPersistentList
import net.quarotro.rally.RallyDarkMode
import net.quarotro.rally.components.RallyBottomSheetEvent
import net.quarotro.rally.components.TopBarMode
import net.quarotro.rally.components.list.RallyListItem
import net.quarotro.rally.components.list.RallyList
import net.quarotro.rally.flavors.Flavor
import androidx.compose.runtime.currentComposer
import unnamed.FlavorThemeContent
import unnamed.LocalIcons
import unnamed.TopBarConfig
import unnamed.spacing

/**
 * All catalog items except the home screen.
 */
val spectatorItems = CatalogSelection.entries.filter { it != CatalogSelection.HOME }.map { CatalogItem(it) }

/**
 * Milliseconds for every slide transition below. It is stored as a Float and truncated with
 * toInt() where tween needs an Int, so 300f gives tween(300).
 */
const val animationDuration = 300f

/**
 * Create the list of list items for the spectator list screen.
 */
@Composable
fun SpectatorItemList(onClick: (CatalogItem) -> Unit) {
    // Rebuilt on every recomposition of this function. Each CatalogItem becomes a Standard list
    // item whose click passes that same item back to onClick, in CatalogSelection declaration
    // order.
    val spectatorListItems = spectatorItems.map {
        RallyListItem.Standard(
            title = RallyListItem.Title.Plain(it.type.title, null),
            icon = when (it.type) {
                // The when is an exhaustive expression over CatalogSelection, so a new enum entry
                // will not compile until it gets an icon here. HOME still needs a branch even
                // though spectatorItems filters it out.
                CatalogSelection.TYPOGRAPHY -> LocalIcons.current.typography
                CatalogSelection.COLORS -> LocalIcons.current.colors
                CatalogSelection.ICONS -> LocalIcons.current.icons
                CatalogSelection.IMAGES -> LocalIcons.current.images
                CatalogSelection.ILLUSTRATIONS -> LocalIcons.current.illustrations
                CatalogSelection.BUTTONS -> LocalIcons.current.buttons
                CatalogSelection.BANNERS -> LocalIcons.current.banners
                CatalogSelection.TEXT_INPUT -> LocalIcons.current.textInput
                CatalogSelection.LIST -> LocalIcons.current.typography
                CatalogSelection.BADGES -> LocalIcons.current.badges
                CatalogSelection.PROGRESS -> LocalIcons.current.progress
                CatalogSelection.SWITCHES -> LocalIcons.current.switches
                CatalogSelection.CHECKBOXES -> LocalIcons.current.checkboxes
                CatalogSelection.RADIO_BUTTONS -> LocalIcons.current.switches
                CatalogSelection.BOTTOM_SHEET -> LocalIcons.current.bottomSheet
                CatalogSelection.NOTIFICATIONS -> LocalIcons.current.banners
                CatalogSelection.SNACKBAR -> LocalIcons.current.icons
                CatalogSelection.TAB_ROW -> LocalIcons.current.tabRow
                CatalogSelection.FULL_SCREEN -> LocalIcons.current.fullScreen
                CatalogSelection.HOME -> LocalIcons.current.typography
                CatalogSelection.ICON_BUTTON -> LocalIcons.current.iconButton
                CatalogSelection.TOP_BAR -> LocalIcons.current.topBar
                CatalogSelection.SEGMENTED_BUTTONS -> LocalIcons.current.buttons
                CatalogSelection.EMPTY_STATE -> LocalIcons.current.emptyState
            },
            onClick = { onClick(it) }
        )
    }.toPersistentList()
    // Remembered so the list keeps its scroll position across recompositions.
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Gaps of 16 dp above and below the list frame it inside the scrolling column.
        Spacer(Modifier.height(16.dp))
        RallyList(
            items = spectatorListItems,
            modifier = Modifier.fillMaxWidth().padding(horizontal = spacing.screen.horizontal)
        )
        Spacer(Modifier.height(16.dp))
        // Keeps the last item clear of the navigation bar.
        val navigationBars = WindowInsets.navigationBars
        // Converts the navigation bar's bottom inset from pixels to dp with the current density,
        // e.g. 126 px at density 3.0 becomes 42 dp. The spacer sits inside the scroll, so it moves
        // with the content.
        Spacer(Modifier.height(with(LocalDensity.current) { navigationBars.getBottom(this).toDp() }))
    }
}

/**
 * The top-level composable for Rally spectator.
 */
@SuppressLint("DefaultLocale")
@Composable
fun RallySpectator() {
    // Each piece of shared state is created once with remember and passed down by reference, so
    // whatever receives it reads and changes the same value.
    val flavorState = remember { mutableStateOf(Flavor.QUAROTRO) }
    val darkModeState = remember { mutableStateOf(RallyDarkMode.ALLOWED) }
    val sheetState = remember { mutableStateOf(RallyBottomSheetEvent.HIDDEN) }
    val catalogSelection = remember { mutableStateOf(CatalogSelection.HOME) }
    // Null means no override, and the inherited font scale is used until a value is set.
    val fontScale = remember { mutableStateOf<Float?>(null) }
    // Keyed on the selection, so each change of selection discards the old state and starts a
    // fresh Dynamic text top bar titled after the new selection. Changes made to topBarState do
    // not survive the next selection change.
    val topBarState = remember(catalogSelection.value) {
        mutableStateOf(TopBarConfig.Text(catalogSelection.value.title, TopBarMode.Dynamic))
    }
    // The top bar collapses as content scrolls up and expands again only when the content is
    // scrolled back to its top.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(androidx.compose.material3.rememberTopAppBarState())
    val navController = rememberNavController()
    val clipboard = LocalClipboardManager.current
    // Only the density factor is captured, so the provider below can keep it while swapping in its
    // own font scale.
    val density = LocalDensity.current.density

    // Keyed on Unit, so the listener is added once for this composition rather than on every
    // recomposition.
    LaunchedEffect(Unit) {
        // Keeps the scroll behaviour and the selection in step with the navigation destination.
        navController.addOnDestinationChangedListener(
            CatalogRouteListener(scrollBehavior, catalogSelection)
        )
    }
    // Enabled only away from HOME. At HOME the back press passes to the next handler in line.
    BackHandler(enabled = catalogSelection.value != CatalogSelection.HOME) {
        navController.popBackStack()
    }
    // Replaces LocalDensity for everything inside. It keeps the same pixel density and takes
    // fontScale when it is set, otherwise the inherited font scale, e.g. fontScale 1.5 makes 16sp
    // text measure as 24dp.
    CompositionLocalProvider(
        LocalDensity provides Density(density, fontScale.value ?: LocalDensity.current.fontScale)
    ) {
        // The themed content is the compiled lambda FlavorThemeContent, whose constructor takes these
        // nine values in this order.
        FlavorThemeContent(
            flavorState,
            darkModeState,
            scrollBehavior,
            catalogSelection,
            navController,
            topBarState,
            sheetState,
            clipboard,
            fontScale,
        ).invoke(currentComposer, 0)
    }
}

/**
 * Animates an offset towards zero while [visible], and towards [offset] otherwise.
 */
@Composable
fun animatedOffset(
    visible: Boolean,
    offset: Float,
    enterSpec: AnimationSpec<Float>,
    exitSpec: AnimationSpec<Float>,
): Float {
    // Starts at the resting value for the first visible flag, so nothing animates on first
    // composition: true starts at 0 and false starts at offset. It has no remember key, so a later
    // change of offset is only picked up by the next animateTo.
    val animatable = remember { Animatable(if (visible) 0f else offset) }
    // Relaunched on each change of visible, which cancels the running animation. A reversal
    // partway through continues from the current value toward the new target.
    LaunchedEffect(visible) {
        animatable.animateTo(
            targetValue = if (visible) 0f else offset,
            animationSpec = if (visible) enterSpec else exitSpec,
        )
    }
    // Reading value during composition makes the caller recompose on each frame, e.g. offset 100
    // with visible turning true yields values from 100 down to 0.
    return animatable.value
}

/**
 * Used to animate items slide in from the right.
 */
private fun AnimatedContentTransitionScope<*>.slideInFromRight() = slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(animationDuration.toInt()))
/**
 * Used to animate items slide out to the left.
 */
private fun AnimatedContentTransitionScope<*>.slideOutToLeft() = slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, animationSpec = tween(animationDuration.toInt()))
/**
 * Used to animate items slide in from the left.
 */
private fun AnimatedContentTransitionScope<*>.slideInFromLeft() = slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, animationSpec = tween(animationDuration.toInt()))
/**
 * Used to animate items slide out to the right.
 */
private fun AnimatedContentTransitionScope<*>.slideOutToRight() = slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, animationSpec = tween(animationDuration.toInt()))

// The four transitions as function objects, for the catalogue's NavHost (SpectatorSheetContent).
@JvmField
val slideInFromRightTransition: (AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>) -> androidx.compose.animation.EnterTransition = { it.slideInFromRight() }
/**
 * Each lambda only forwards its NavBackStackEntry scope to the matching private extension, so all
 * four use animationDuration.
 */
@JvmField
val slideOutToLeftTransition: (AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>) -> androidx.compose.animation.ExitTransition = { it.slideOutToLeft() }
/**
 * Backward pair: slideIntoContainer with Right brings the new content in from the left edge.
 */
@JvmField
val slideInFromLeftTransition: (AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>) -> androidx.compose.animation.EnterTransition = { it.slideInFromLeft() }
/**
 * Paired with slideInFromLeftTransition: slideOutOfContainer with Right moves the old content off
 * past the right edge.
 */
@JvmField
val slideOutToRightTransition: (AnimatedContentTransitionScope<androidx.navigation.NavBackStackEntry>) -> androidx.compose.animation.ExitTransition = { it.slideOutToRight() }
