/*
 * Draws a popup message as a padded, bottom-arranged, centered column. It shows a 48 dp icon with
 * a tint chosen by the popup's success or error type, then 8 dp of space, then the message text
 * centered in the theme's on-surface color, then any trailing content the popup carries. Icons,
 * colors and typography come from composition locals.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import net.quarotro.rally.components.PopupType
import net.quarotro.rally.components.UiMessageState

@Composable
fun AnimatedVisibilityScope.PopupAnimatedContent(
    popup: UiMessageState
) {
    Column(modifier = Modifier
        .wrapContentHeight()
        .padding(24.dp), verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.CenterHorizontally) {
        val iconRes: Int
        val iconTint: Color
        // Any state other than Message leaves the padded column empty. Returning here before the
        // when also lets iconRes and iconTint stay vals that are each assigned exactly once.
        if (popup !is UiMessageState.Message) return@Column


        // Each branch must assign both vals, so a new PopupType without a branch here would leave
        // them unassigned and fail to compile.
        when (popup.type) {
            PopupType.SUCCESS -> {
                iconRes = LocalIcons.current.successIcon
                iconTint = ThemeColors.current.fullScreenPopup.primary
            }
            PopupType.ERROR -> {
                iconRes = LocalIcons.current.errorIcon
                iconTint = ThemeColors.current.fullScreenPopup.error
            }
        }
        Icon(painterResource(iconRes), null, Modifier.size(48.dp), iconTint)

        Spacer(Modifier.height(8.dp))
        Text(
            text = popup.message,
            modifier = Modifier.wrapContentHeight(),
            color = ThemeColors.current.fullScreenPopup.onSurface,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body
        )

        // Trailing content, when present, renders last in the same column, below the message.
        val trailingContent1 = popup.trailingContent
        trailingContent1?.invoke()
    }
}
