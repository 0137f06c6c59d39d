/*
 * Registers a bottom-sheet destination keyed by BottomSheetMessageNode, with no deep links or
 * custom argument types, whose content is MessageBottomSheet built from the controller, navigator
 * and back-stack entry.
 */
package unnamed

import androidx.compose.material.navigation.bottomSheet
import androidx.navigation.NavGraphBuilder

class BottomSheetNavGraphBuilder(
    val navController: BottomSheetMessageNavControllerImpl
) : NavigationHandler {
    override fun NavGraphBuilder.navigate(
        navigator: TypedNavigator,
    ) {
        bottomSheet<BottomSheetMessageNode>(
            deepLinks = emptyList(),
            typeMap = emptyMap(),
        ) {
            MessageBottomSheet(navController, navigator, it)
        }
    }
}
