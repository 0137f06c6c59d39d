/*
 * Renders the title of a TitledToggle as text, in the theme's title colour and extra-small title
 * style.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class TitleComposable(
    val titleSource: TitledToggle
) {
    @Composable
    operator fun invoke() {
        Text(
            text = titleSource.title,
            color = ThemeColors.current.titleText,
            style = LocalAppTypography.current.titleExtraSmall,
        )
    }
}
