/*
 * Defines private padding, arrangement and spacing constants, and a composable that returns the
 * current window insets limited to a set of sides.
 */
package unnamed

import androidx.compose.runtime.Composable

private val ContentPadding =
  paddingValues(androidx.compose.material3.a.a_5, androidx.compose.material3.a.b, androidx.compose.material3.a.a_5)

private val IconContentPadding = paddingValues(start = SpacingTokens.leading, end = SpacingTokens.trailing)

private val DefaultArrangement = androidx.compose.foundation.layout.Arrangement.Start

private val IconSpacing = SpacingTokens.leading

@Composable
fun getWindowInsets(): SidedWindowInsets {
  // ORs one further side bit onto the horizontal set.
  return SidedWindowInsets(currentWindowInsets(), InsetSides.horizontal or 0x20)
}
