package unnamed

import androidx.compose.runtime.Composable

/**
 * Contract for a bottom sheet: its state, items, composable content and a way to close it.
 */
public interface BottomSheetContract {
  public val state: SessionsNavRoutes

  public val items: List<ItemSorter>

  public val content: @Composable () -> OngoingParkingAnalytics

  public fun dismiss()
}
