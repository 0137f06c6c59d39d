/*
 * Renders a labelled code name as a column: a fixed monospace heading, a 2 dp gap, then the given
 * codename in a rounded, bordered monospace box. Colours and type styles come from the
 * LocalColorPalette and LocalAppTypography composition locals, so the look follows whatever the
 * caller's theme provides.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

@Composable
internal fun ComponentCodeName(codename: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
    ) {
        TextComposable(
            text = "Component code name",
            color = LocalColorPalette.current.primaryText,
            fontFamily = FontFamily.Monospace,
            style = LocalAppTypography.current.codeLarge
        )

        Spacer(Modifier.height(2.dp))

        // The same 4 dp shape goes to background and border so fill and outline match, and padding
        // comes last so it insets the text inside the border.
        TextComposable(
            text = codename,
            modifier = Modifier
                .background(LocalColorPalette.current.primaryBackground, RoundedCornerShape(4.dp))
                .border(1.dp, LocalColorPalette.current.border, RoundedCornerShape(4.dp))
                .padding(4.dp),
            color = LocalColorPalette.current.tertiaryText,
            fontFamily = FontFamily.Monospace
        )
    }
}
