package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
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
        // Other message states render an empty column and stop before any icon or text.
        if (popup !is UiMessageState.Popup) return@Column


        // The when must cover every popup type, since both icon values are assigned only here.
        when (popup.type) {
            PopupType.SUCCESS -> {
                iconRes = LocalIconResources.current.successIcon
                iconTint = ThemeColors.current.status.success
            }
            PopupType.ERROR -> {
                iconRes = LocalIconResources.current.errorIcon
                iconTint = ThemeColors.current.status.error
            }
        }
        // The icon is decorative; the message text below carries the meaning.
        ButtonIconProvider(painterResource(iconRes), null, Modifier.size(48.dp), iconTint)

        Spacer(Modifier.height(8.dp))
        Text(
            text = popup.message,
            modifier = Modifier.wrapContentHeight(),
            color = ThemeColors.current.status.text,
            textAlign = TextAlign.Center,
            style = ThemeTypography.current.body
        )

        // Optional extra content is drawn last, under the message.
        val trailingContent1 = popup.trailingContent
        trailingContent1?.invoke()
    }
}
