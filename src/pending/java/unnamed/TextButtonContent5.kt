package unnamed

import androidx.compose.runtime.Composable

@Composable
fun TextButtonScope.TextButtonContent5() {
    // Shows the allow string in the bodyEmphasisMedium style.
    TextLabel(
        text = stringRes(StringKeys2.allow),
        style = PLTheme.typography.bodyEmphasisMedium
    )
}
