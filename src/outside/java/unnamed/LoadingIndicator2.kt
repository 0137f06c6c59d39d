/*
 * Wraps ContentBox2 in a Box that applies the caller's modifier followed by fillBoth.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.quarotro.rally.components.ContentBox2

@Composable
fun ContentBox(modifier: Modifier = Modifier) {
  Box(
    modifier = modifier then fillBoth,
    contentAlignment = Alignment.TopStart,
  ) {
    // The child's own alignment overrides the box's TopStart default.
    ContentBox2(Modifier.align(Alignment.Center))
  }
}
