package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

object TitleInfoContent {
    @Composable
    fun showTitleInfo(titleText: String, infoText: AnnotatedString, modifier: Modifier = Modifier) {
        // Only the plain text of infoText is shown,
        // so its styling is dropped.
        VehicleOptionInfoBanner(
            modifier = modifier,
            title = titleText,
            message = infoText.b,
        )
    }
}
