/*
 * Row-scoped button label that shows stringRes(ColorRole.settings) in the app's buttonLabel text
 * style.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

val SettingsTextButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringRes(ColorRole.settings),
        style = LocalAppTypography.current.buttonLabel,
    )
}
