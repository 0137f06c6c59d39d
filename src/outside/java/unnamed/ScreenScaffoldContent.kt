/*
 * Composable content for the vehicle list screen. It stacks the header and the vehicle list in a
 * column. Below them it adds a dismissible error with a retry action, or a loading dialog,
 * depending on the state's uiLogicState.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Scaffold content of the vehicle list screen: the header, the list and the dialog for the current state.
 */
public class ScreenScaffoldContent(
    val screenState: VehicleListUiState,
    val content: (vehicleUiModel: VehicleUiModel) -> Unit,
    val onRetry: () -> Unit
) {
    @Composable
    public operator fun invoke(paddingValues: PaddingValues) {
        // The scaffold's padding is applied first and the screen top padding is added on top of
        // it, so the two add together.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(top = AppDimens.screen.topPadding),
        ) {
            Header(screenState)

            VehicleList(screenState, content)

            // Only the error and loading states add an overlay; every other state shows just the
            // header and the list.
            when (screenState.uiLogicState) {
                ViewState2.ErrorState -> {
                    showDismissible(onRetry)
                }
                ViewState2.LoadingState -> {
                    // remember keeps the same EmptyAction instance across recompositions instead
                    // of creating a new one each time.
                    DialogContent(onDismiss = remember { EmptyAction() })
                }
                else -> {}
            }
        }
    }
}
