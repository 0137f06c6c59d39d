package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import net.quarotro.android.corporate.feature.addemployee.ui.navigation.graph.AddEmployeeActions
import net.quarotro.rally.components.TopBarMode

/**
 * The add-employee page's top bar: its title, the back arrow when the page may go back, else a
 * close icon; both leave through the actions' onNavigateBack. (Written from its caller,
 * CorporateAddEmployeeScreen, after the subscription overview's top bar.)
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddEmployeeTopBar(
    scrollBehavior: TopAppBarScrollBehavior,
    state: CorporateAddEmployeeScreenState,
    callback: AddEmployeeActions,
) {
    val onNavigateBack = remember(callback, state) { { callback.onNavigateBack(state) } }
    // A close icon is shown only when the page cannot navigate back.
    val trailingIcon = if (!state.canNavigateBack) {
        TopBarTrailingIcon(
            LocalIcons.current.closeIcon,
            stringResource(R.string.add_employee_top_bar_icon_content_description),
            onNavigateBack,
        )
    } else {
        null
    }
    TopBar(
        scrollBehavior,
        TopBarConfig.Text(stringResource(R.string.add_employee_title), TopBarMode.Dynamic),
        state.canNavigateBack,
        onNavigateBack,
        trailingIcon,
    )
}
