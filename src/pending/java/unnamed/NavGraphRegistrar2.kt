package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.dialog
import javax.inject.Inject

class NavGraphRegistrar2
    @Inject
    constructor(
        private val navController: DonePopupResultObserver,
    ) : NavigationHandler {
        // Registers the done popup as a dialog destination that sends its results through the
        // given navigator.
        override fun NavGraphBuilder.navigate(
            navigator: TypedNavigator2,
        ) {
            dialog<DonePopupNode> {
                DonePopupContent(
                    navController = navController,
                    navigationResultDispatcher = navigator,
                )
            }
        }
    }
