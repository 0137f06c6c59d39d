/*
 * Builds the scrollable menu screen in Compose, with a two-by-two grid of item cards above a
 * vertical list split by dividers. MenuContent owns the scroll state and passes one click callback
 * down through MenuGrid and MenuList to every item. Each item turns its notification value into a
 * badge and resolves its icon through resolveIconRes before drawing its card. A click hands that
 * item's navigateTo destination to the shared callback.
 */
package net.quarotro.android.main.menu.rightmenu.ui

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import net.quarotro.android.main.menu.rightmenu.MenuViewModel.MenuGrid
import net.quarotro.android.main.menu.rightmenu.MenuViewModel.MenuItemData
import net.quarotro.android.main.menu.rightmenu.toTestTag
import androidx.compose.material.Divider
import kotlinx.collections.immutable.ImmutableList
import unnamed.BadgeState
import unnamed.IconCard
import unnamed.LocalDimens
import unnamed.MenuDestination

@Composable
fun MenuItem(
    check: MenuItemData,
    modifier: Modifier,
    callback: (MenuDestination) -> Unit
) {
    // Badge for the notification dot
    val badgeState =
        when (check.notificationDot) {
            // NONE maps to a visible dot, a value equal to NotificationDot(0) hides the dot, and
            // any other value shows its number, so a value of 3 gives BadgeNumber(3).
            MenuItemData.NotificationDot.NONE -> BadgeState.BadgeDot(visible = true)
            MenuItemData.NotificationDot(0) -> BadgeState.BadgeDot(visible = false)
            else -> BadgeState.BadgeNumber(number = check.notificationDot.value)
        }
    // The caller's modifier is passed on here, which lets grid cells apply their weight and
    // full-height sizing.
    MenuItemCard(
        modifier = modifier,
        iconRes = check.resolveIconRes(),
        title = stringResource(check.title),
        subtitle = stringResource(R.string.new_badge_menu).takeIf { check.isNew },
        badge = badgeState,
        testTag = check.toTestTag(),
        onClick = { callback(check.navigateTo) }
    )
}

@Composable
fun MenuItemFilled(
    check: MenuItemData,
    modifier: Modifier = Modifier,
    callback: (MenuDestination) -> Unit
) {
    // Badge for the notification dot
    val badgeState =
        when (check.notificationDot) {
            // Uses the same badge mapping as MenuItem, so the two kinds of card show the same
            // notification state.
            MenuItemData.NotificationDot.NONE -> BadgeState.BadgeDot(visible = true)
            MenuItemData.NotificationDot(0) -> BadgeState.BadgeDot(visible = false)
            else -> BadgeState.BadgeNumber(number = check.notificationDot.value)
        }
    IconCard(
        iconRes = check.resolveIconRes(),
        title = stringResource(check.title),
        badgeText = stringResource(R.string.new_badge_menu).takeIf { check.isNew },
        badge = badgeState,
        tag = check.toTestTag(),
        onClick = { callback(check.navigateTo) }
    )
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun MenuContent(
    grid: MenuGrid,
    list: ImmutableList<MenuItemData>,
    itemsExpanded: Boolean,
    modifier: Modifier,
    onItemClick: (MenuDestination) -> Unit
) {
    // Scroll management
    val state = rememberScrollState()
    // The effect restarts whenever itemsExpanded changes, but it scrolls only when the new value
    // is true.
    LaunchedEffect(key1 = itemsExpanded) {
        // Scroll back to the top when the items get expanded
        if (itemsExpanded) {
            // Scrolling by the negative of the current offset lands on zero, so an offset of 240
            // scrolls by -240.
            state.animateScrollBy((0 - state.value).toFloat())
        }
    }

    // Exposing test tags as resource ids makes each item's toTestTag value visible to UI test
    // tools. The grid and the list scroll together as one column.
    Column(
        modifier = modifier.semantics { testTagsAsResourceId = true }.verticalScroll(state)
    ) {
        // Grid in the top side
        MenuGrid(grid, Modifier.padding(16.dp), onItemClick)

        // List in the bottom side
        MenuList(
            list = list,
            modifier = Modifier.padding(start = 16.dp),
            onItemClick = onItemClick
        )

        // Bottom margin
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun MenuGrid(
    grid: MenuGrid,
    modifier: Modifier,
    onItemClick: (MenuDestination) -> Unit
) {
    // The grid always holds four cells, one for each fixed corner field of MenuGrid.
    Column(modifier = modifier) {
        // First row
        Row(
            modifier = Modifier.height(IntrinsicSize.Min)
        ) {
            MenuItem(
                    modifier = gridItemModifier(),
                    check = grid.topStart,
                    callback = onItemClick
            )
            // An 8 dp gap sits between the two cells of each row.
            Spacer(modifier = Modifier.width(8.dp))
            MenuItem(
                    modifier = gridItemModifier(),
                    check = grid.topEnd,
                    callback = onItemClick
            )
        }

        // The same 8 dp gap separates the two rows.
        Spacer(modifier = Modifier.height(8.dp))

        // Second row
        Row(
            modifier = Modifier.height(IntrinsicSize.Min)
        ) {
            MenuItem(
                    modifier = gridItemModifier(),
                    check = grid.bottomStart,
                    callback = onItemClick
            )
            Spacer(modifier = Modifier.width(8.dp))
            MenuItem(
                    modifier = gridItemModifier(),
                    check = grid.bottomEnd,
                    callback = onItemClick
            )
        }
    }
}

// Each grid item takes an equal share of the row and its full height
fun RowScope.gridItemModifier(): Modifier = Modifier.weight(1f).fillMaxHeight()

@Composable
fun MenuList(
    list: ImmutableList<MenuItemData>,
    modifier: Modifier,
    onItemClick: (MenuDestination) -> Unit
) {
// Vertical menu
    Column(modifier = modifier) {
        // Item order follows the list, and an empty list draws nothing.
        list.forEachIndexed { index, item ->
            // Divider between items
            if (index != 0) {
                // Skipping index 0 puts dividers only between items, so three items get two
                // dividers.
                Divider()
            }

            // Component render
            MenuItemFilled(
                    check = item,
                    callback = onItemClick
            )
        }
    }
}

@Composable
fun MenuItemData.resolveIconRes() =
    when {
        // rallyIcon takes priority over fallbackIcon and is resolved against the current
        // LocalDimens value.
        rallyIcon != null -> rallyIcon.get(LocalDimens.current)
        // If both icons are null, the exception is thrown while the item is being composed.
        fallbackIcon != null -> fallbackIcon
        else -> throw IllegalArgumentException("Either rallyIcon or fallbackIcon should be provided")
    }

/**
 * Returns true for null and for any badge except a hidden dot, judged by equality with
 * BadgeDot(visible = false).
 */
fun BadgeState?.isAllowed() = this != BadgeState.BadgeDot(visible = false)
