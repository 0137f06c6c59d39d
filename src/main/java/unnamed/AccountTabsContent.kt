package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toImmutableList
import net.quarotro.rally.components.RallyTabRow
import net.quarotro.rally.components.TopBarMode

/**
 * Account page top bar: the account title above a tab row bound to the pager (written from its compiled form,
 * src/outside/java/unnamed/AccountTabsContent.java). Each tab title is a string resource id; a tab click reaches
 * navigateToPageIndex with the tab's index (the row itself scrolls the pager; the compiled launcher
 * AccountPageCoroutineLauncher brought the page's list back to its start, as the container's navigateToPageIndex does).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountTabsContent(
    scrollBehavior: TopAppBarScrollBehavior,
    onClose: () -> Unit,
    pagerTabs: PersistentList<Int>,
    pagerState: PagerState,
    navigateToPageIndex: (Int) -> Unit,
) {
    Column {
        TopBar(scrollBehavior, TopBarConfig.Text(stringResource(AccountStringIds.account_title), TopBarMode.Dynamic), true, onClose)
        val tabLabels = pagerTabs.map { stringResource(it) }.toImmutableList()
        RallyTabRow(
            tabLabels,
            pagerState,
            Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 48.dp).padding(horizontal = 16.dp),
            navigateToPageIndex,
        )
    }
}
