@file:JvmName("TopBarComposables")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import net.quarotro.rally.components.TopBarMode

fun String.titleConfig(dynamic: Boolean) = TopBarConfig.Text(
    title = this,
    mode = if (dynamic) TopBarMode.Dynamic else TopBarMode.Static
)

@Composable
fun navigationIcon(
    onInfo: (() -> Unit)? = null,
    onCancel: (() -> Unit)?
) = when {
    // Info takes precedence, so when both callbacks are set only info is shown; with neither there
    // is no action icon.
    onInfo != null -> TopBarTrailingIcon(
        icon = LocalIcons.current.info,
        contentDescription = stringRes(R.string.top_bar_content_description_info),
        onClick = onInfo,
    )

    onCancel != null -> TopBarTrailingIcon(
        icon = LocalIcons.current.close,
        contentDescription = stringRes(R.string.top_bar_content_description_cancel),
        onClick = onCancel,
    )

    else -> null
}

@Composable
fun defaultTopBarShape() = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(androidx.compose.material3.rememberTopAppBarState())
