package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The title over a rally component's showcase page, in the app's screen-title style. */
@Composable
fun ShowcaseHeader(text: String) {
    Text(text = text, style = LocalAppTypography.current.title)
}
