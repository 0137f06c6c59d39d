/*
 * Contract for a bottom sheet exposing its state, items, composable content and dismissal of the
 * whole flow.
 */
package unnamed

import androidx.compose.runtime.Composer

public interface BottomSheetContract {
  public fun getState(): SessionsNavRoutes

  public fun getItems(): List<ItemSorter>

  public fun getContent(): (Composer, Int) -> OngoingParkingAnalytics

  public fun dismissEntireFlow()
}
