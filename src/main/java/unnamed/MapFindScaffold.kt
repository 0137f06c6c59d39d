package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import net.quarotro.android.R

// The find map's scaffold pieces MapFindScreen names (declared nowhere; written from that caller): the scaffold is a
// bottom sheet scaffold (the footer in the sheet, the map as the content, which takes the scaffold's padding), the top
// bar the map find title with a back arrow, and fillScreen the whole screen.

/**
 * A bottom sheet scaffold: the sheet holds sheetContent, the top bar topBar, and content is given the padding the top
 * bar and the sheet leave.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MapScaffold(
    sheetContent: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit,
    containerColor: Color,
    content: @Composable (PaddingValues) -> Unit,
) {
    BottomSheetScaffold(
        sheetContent = sheetContent,
        modifier = modifier,
        topBar = topBar,
        containerColor = containerColor,
        content = content,
    )
}

/**
 * The find map's top bar: its title with a back arrow that calls [onBack].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MapFindTopBar(onBack: () -> Unit) {
    TopBar(
        TopAppBarDefaults.pinnedScrollBehavior(rememberTopAppBarState()),
        TopBarConfig.Text(stringResource(R.string.map_find_title)),
        true,
        onBack,
    )
}

/**
 * Fills the whole screen.
 */
fun Modifier.fillScreen(): Modifier = fillMaxSize()
