/*
 * Row content for a cancel button: the shared generic cancel text in the theme's bodyMedium style.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

internal val CancelButtonContent: @Composable RowScope.() -> Unit = {
    TextComposable(
        text = stringRes(CommonStrings.generic_cancel),
        style = LocalAppTypography.current.bodyMedium,
    )
}
