package unnamed

import android.view.View
import androidx.core.view.WindowInsetsCompat

public class WindowInsetsListener : ExtractorsProvider, InsetsApplier {
  override fun createDefaultExtractors(): Array<ContainerExtractor> =
    arrayOf(DefaultContainerExtractor())

  override fun onApplyWindowInsets(
    v: View,
    windowInsets: WindowInsetsCompat
  ): WindowInsetsCompat {
    // Only the top inset is applied; left, right and bottom keep their current padding.
    val insets = windowInsets.getInsets(WindowInsetsCompat.o.h())
    // Apply the inset as a top padding, keeping the other paddings.
    v.setPadding(v.paddingLeft, insets.top, v.paddingRight, v.paddingBottom)
    // Return windowInsets unaltered.
    return windowInsets
  }
}
