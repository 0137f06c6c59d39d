package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.quarotro.rally.components.TopBarMode

/**
 * The expense management page's top bar (declared nowhere; written from its caller, the page's form, and its compiled
 * body, BottomSheetContentLambda2's kind 1): the rally top bar with a collapsing text title and a back arrow that runs
 * onBackClick. The first-commit caller names no title string: the subtitle string (also the business card's, LayoutAndCardLambda) stands as the title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExpenseManagementTopBar(onBackClick: () -> Unit) {
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())
    TopBar(
        scrollBehavior,
        TopBarConfig.Text(stringResource(R.string.expense_management_subtitle), TopBarMode.Dynamic),
        true,
        onBackClick,
        null,
    )
}
