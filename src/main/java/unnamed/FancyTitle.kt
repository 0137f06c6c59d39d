package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A page's title in the title style; nothing when the page passes none (VerifyLPNScreen passes null). */
@Composable
fun FancyTitle(title: String?) {
    if (title != null) {
        Text(text = title, style = LocalAppTypography.current.title)
    }
}
