/*
 * Groups the mutable slot states, screen area and nav controller that one spectator sheet needs.
 * Invoking the object with padding draws a Surface and builds a SpectatorSheetContent from every
 * stored field.
 */
package unnamed

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import net.quarotro.rally.spectator.SpectatorSheetContent
import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState as AdvancedValueSource

class SpectatorContent(
    val topBarContent: AdvancedValueSource<Any?>,
    val bodyContent: AdvancedValueSource<Any?>,
    val fabContent: AdvancedValueSource<Any?>,
    val bottomBarContent: AdvancedValueSource<Any?>,
    val snackbarHost: AdvancedValueSource<Any?>,
    val screenState: TopBarConfig.Area,
    val drawerContent: AdvancedValueSource<Any?>,
    val resources: NavHostController
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // A new sheet content object is built on each composition and called directly with the
        // current composer and 0 as arguments.
        Surface { SpectatorSheetContent(padding, topBarContent, bodyContent, fabContent, bottomBarContent, snackbarHost, screenState, drawerContent, resources).invoke(currentComposer, 0) }
    }
}
