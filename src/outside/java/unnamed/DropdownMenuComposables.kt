/*
 * Composes the caller's content as a dropdown anchor inside a box with a positioning callback.
 * Focus, keyboard, accessibility strings and shared width and height state reach the content
 * through a MenuBoxScope. While expanded, it also registers a window-change listener, and a side
 * effect plus a back handler tie focus and dismissal to the expanded flag. A separate helper
 * matches a key event against three key codes.
 */
package unnamed

import android.view.KeyEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView

@Composable
fun DropdownMenuSection(
    expanded: Boolean,
    onDismissRequest: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable MenuBoxScope.() -> Unit,
) {
    val configuration = LocalConfiguration.current
    val view = LocalView.current
    // Recreated on configuration or view changes, so the bounds track the current window.
    val windowBounds = remember(configuration, view) { ViewWindowBounds(view) }
    val density = LocalDensity.current
    // Rounds the padding to pixels; for example, 8dp at density 2 becomes 16.
    val menuItemPadding = with(density) { MenuPadding.roundToPx() }
    val anchorCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    // The same width and height holders reach the scope and the callbacks below, so all of them
    // share one value.
    val anchorWidth = remember { mutableIntStateOf(0) }
    val menuItemHeight = remember { mutableIntStateOf(0) }

    // The focus target is created and stored in the slot table by a shared helper on first composition.
    val composer = currentComposer
    // Later compositions find the target already in the slot and reuse it by cast.
    val focusTarget = composer.rememberedValue().let {
        if (it === Composer.Empty) RememberHelpers.rememberFocusTarget(composer) else it
    } as MenuFocusTarget

    val localController = androidx.compose.ui.platform.LocalSoftwareKeyboardController.current
    val expandedStr = materialString(M3Strings.m3c_dropdown_menu_expanded)
    val collapsedStr = materialString(M3Strings.m3c_dropdown_menu_collapsed)
    val toggleStr = materialString(M3Strings.m3c_dropdown_menu_toggle)
    val anchorType = remember { mutableStateOf(AnchorTypeValue(0)) }
    val focusedState = remember { mutableStateOf(false) }

    // Rebuilt only when expanded, windowBounds, density or onDismissRequest change; the strings it
    // captures stay as they were at the last rebuild.
    val scope = remember(expanded, windowBounds, density, onDismissRequest) {
        MenuBoxScope(
            focusTarget,
            expanded,
            focusedState,
            expandedStr,
            collapsedStr,
            toggleStr,
            localController,
            anchorType,
            onDismissRequest,
            anchorWidth,
            menuItemHeight,
        )
    }

    val positionCallback = remember(windowBounds, menuItemPadding) {
        AnchorPositionCallback(windowBounds, menuItemPadding, anchorCoordinates, anchorWidth, menuItemHeight)
    }

    Box(modifier.onPositioned(positionCallback)) {
        scope.content()
    }

    // The listener leaves composition when the menu closes, so height updates run only while it is
    // open.
    if (expanded) {
        val heightUpdater = remember(windowBounds, menuItemPadding) {
            MenuHeightUpdater(windowBounds, menuItemPadding, anchorCoordinates, menuItemHeight)
        }
        WindowChangeListener(heightUpdater)
    }

    // SideEffect runs after every successful composition; the effect object changes only when
    // expanded flips.
    val focusEffect = remember(expanded) { ExpandedFocusEffect(expanded, focusTarget) }
    SideEffect(focusEffect)

    val backAction = remember(onDismissRequest) { ExpandedChangeAction(onDismissRequest, 1) }
    MenuBackHandler(expanded, backAction)
}

/**
 * True only for KEY_A, KEY_B or KEY_E; every other key gives false.
 */
fun isDirectionalKey(keyEvent: KeyEvent): Boolean {
    val key = keyEvent.toKey()
    return (key.equalsCode(KEY_A) || key.equalsCode(KEY_B) || key.equalsCode(KEY_E))
}
