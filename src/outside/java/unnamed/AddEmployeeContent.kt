/*
 * Builds the add-employee screen's scaffold content. Given the padding, it renders the internal
 * screen from uiState's form state, the four field states and the navigation actions, then draws
 * the bottom sheet. Two remembered lambdas give the screen a hide action for keyboardController
 * and a callback that stores each result in resultCallback.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph.AddEmployeeActions
import net.quarotro.android.corporate.feature.addemployee.ui.screen.CorporateAddEmployeeScreenInternal
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues

/** Content of the add-employee screen: the employee form followed by the bottom sheet. */
internal fun addEmployeeContent(
    uiState: CorporateAddEmployeeScreenState,
    nameField: TextFieldState3,
    emailField: TextFieldState3,
    roleField: TextFieldState3,
    statusField: TextFieldState3,
    navigationGraph: AddEmployeeActions,
    keyboardController: SheetController,
    enabled: Boolean,
    bottomBar: CorporateBottomSheetState,
    resultCallback: MutableState<Any?>
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    val isLoading = uiState.isLoading
    val formState = uiState.formState
    CorporateAddEmployeeScreenInternal(
        paddingValues,
        formState.fieldBlockAnchors,
        nameField,
        emailField,
        roleField,
        statusField,
        navigationGraph,
        remember(keyboardController) {
            {
                // Keying remember on keyboardController rebuilds this lambda only when the
                // controller changes, so recompositions reuse the same instance.
                keyboardController.hide()
            }
        },
        remember {
            { result: Any? ->
                resultCallback.value = result
            }
        },
        isLoading,
        enabled,
        formState.validationErrors,
    )
    BottomSheet(bottomBar)
}
