/*
 * Row-scoped composable button content that shows the localized "allow" string in the theme's
 * button text style.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope

class AllowButtonContent : @Composable RowScope.() -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        Text(
            text = localizedString(CommonStrings.allow),
            style = LocalAppTypography.current.button,
        )
    }
}
