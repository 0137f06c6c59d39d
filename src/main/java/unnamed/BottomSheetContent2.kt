package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

/**
 * Bottom sheet destination content that ignores its scope and back stack entry and forwards only
 * onEvent.
 */
class BottomSheetContent2(
    private val onEvent: (Any?) -> Unit
) {
    @Composable
    operator fun invoke(scope: BottomSheetScope, backStackEntry: NavBackStackEntry) {
        BottomSheetScreen(onEvent, null)
    }
}
