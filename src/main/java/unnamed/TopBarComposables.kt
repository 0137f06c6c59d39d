@file:JvmName("TopBarComposables")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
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

/**
 * The area/title top bar: a non-blank [areaName] shows the parking area mark beside it, else a non-blank [title] a text
 * title; [onBack] shows the back arrow, and [onInfo] / [onCancel] the trailing icon (navigationIcon). Its callers are
 * compiled lambdas (Java); in Kotlin, a TopBar(onBack = ...) { content } call means the older TopBar (TopBarKt), whose
 * trailing slot is composable, so this one yields to it.
 */
@kotlin.internal.LowPriorityInOverloadResolution
@Composable
fun TopBar(
    scrollBehavior: TopAppBarScrollBehavior = defaultTopBarShape(),
    areaName: String = "",
    title: String = "",
    onBack: (() -> Unit)? = null,
    onInfo: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
) {
    // A non-blank area name wins over the title, and a non-blank title wins over the empty
    // fallback.
    val titleConfig = when {
        areaName.isNotBlank() -> TopBarConfig.Area(
            icon = AreaType(
                LocalIconSet.current.parkingAreaIcon,
                LocalColorPalette.current.parkingIcon
            ),
            text = areaName
        )

        // A given text title scrolls with the bar (dynamic); the empty fallback stays static.
        title.isNotBlank() -> title.titleConfig(true)

        else -> "".titleConfig(false)
    }

    // With no onBack the navigation icon is hidden and the click handler is a no-op.
    TopBar(
        scrollBehavior = scrollBehavior,
        config = titleConfig,
        showBackArrow = onBack != null,
        onBackClick = onBack ?: {},
        trailingIcon = navigationIcon(
            onInfo = onInfo,
            onCancel = onCancel
        ),
    )
}
