/*
 * Callable composable that shows BottomSheetScreen with the stored onEvent callback and ignores
 * the column scope and back stack entry it is given.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.layout.ColumnScope

class BottomSheetContent2(
    private val onEvent: (Any?) -> Unit
) {
    @Composable
    operator fun invoke(scope: ColumnScope, backStackEntry: NavBackStackEntry) {
        BottomSheetScreen(onEvent, null)
    }
}
