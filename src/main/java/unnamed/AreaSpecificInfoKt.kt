/*
 * Shows an area's specific information text at full width, preceded by a localized heading only
 * when the caller's flag asks for it; colors come from the current color palette.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AreaSpecificInfo(
    areaSpecificInfo: String,
    importantInfoNeedsPresentation: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // With the flag false the column holds only the body text, with no heading above it.
        if (importantInfoNeedsPresentation) {
            Text(
                text = stringRes(StringResourceIds4.area_specific_info_important_info_section_title),
                color = LocalColorPalette.current.headingTextColor,
                style = ProviderHolder2.provider.current.bodyEmphasisMedium,
            )
        }
        // The body text is added whether or not the heading is shown.
        ColoredText(
            text = areaSpecificInfo,
            color = LocalColorPalette.current.bodyTextColor,
            modifier = Modifier,
        )
    }
}
