/*
 * Builds the animated-visibility content for the customer care line: when info is present, it
 * shows the display number as padded, themed text that acts as a button, and a click passes that
 * same info to onClick. With null info the content draws nothing.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

internal fun customerCareContent(
    info: CustomerCareInfo?,
    onClick: (CustomerCareInfo?) -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val localInfo = info

    if (localInfo != null) {
        // Role.Button and the content description from the string resource let accessibility
        // services announce this text as a clickable control rather than plain text.
        Text(
            text = localInfo.displayNumber,
            modifier = Modifier
                .padding(vertical = Dimens.verticalSpacing)
                .padding(horizontal = Dimens.horizontalSpacing)
                .clickable(
                    contentDescription = stringRes(currentComposer, CustomerCareStrings.call_customer_care_content_description),
                    role = Role.Button,
                    clickAction = { onClick.invoke(localInfo) },
                ),
            color = LocalColorPalette.current.textColor,
            style = LocalAppTypography.current.bodyMedium,
        )
    }
}
