package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.quarotro.android.R

/**
 * The park-by-order extend durations page's top bar (declared nowhere; written from its
 * caller, the extend wheel screen, and its compiled form ParkByOrderDurationDialog, in src/outside): the extend
 * durations title with a back arrow that calls [onBack], collapsing as the content scrolls.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DurationTopBar(onBack: () -> Unit) {
    val textTitleConfig = stringResource(R.string.strings_park_by_order_extend_duration_chooser_title).titleConfig(false)
    TopBar(
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState()),
        textTitleConfig,
        true,
        onBack,
    )
}
