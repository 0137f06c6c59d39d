/*
 * Shows the held pair in a lazy list item as an ErrorBanner, with first as title and second as
 * body.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class PageItemContent(
  private val model: NamePair,
) {
  @Composable
  fun LazyItemScope.Content() {
    ErrorBanner(
      title = model.first,
      body = model.second,
    )
  }
}
