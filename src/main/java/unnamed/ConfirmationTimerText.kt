/*
 * Shows the confirmation timer's remaining-time text, crossfading to a spinner while that text is
 * empty.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * @param remainingTime the remaining time to show. An empty string means loading
 */
@Composable
fun showRemainingTime(remainingTime: String, modifier: Modifier = Modifier) {
    // The target is only whether the string is empty, so a change between two non-empty times
    // swaps the text without a fade; only loading-to-text and back animate.
    Crossfade(
        targetState = remainingTime.isEmpty(),
        modifier = modifier,
        label = "Confirmation timer end time crossfade to spinner",
    ) { loading ->
        if (loading) {
            SpinningLoader()
        } else {
            // Centred headline text in the palette's text colour.
            Text(
                text = remainingTime,
                style = MaterialTheme.typography.headlineLarge,
                textAlign = TextAlign.Center,
                color = LocalColorPalette.current.text,
            )
        }
    }
}
