package unnamed

import androidx.compose.runtime.Composable

/**
 * Formats a text while composing.
 */
fun interface TextFormatter2 {

  /**
   * Takes the original string, which may be null, and returns the string to show.
   */
  @Composable
  fun format(text: String?): String
}
