package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.layout.LocalPinnableContainer

/**
 * The companion that stood in DirectDebitStep1Event: a copy of compose foundation's
 * LazyLayoutPinnableItem, which nobody called through that event class. Out for good.
 */
object DirectDebitStep1EventPinnable {
    @Composable
    @JvmStatic
    fun BindPinnableContainer(
      key: Any?,
      index: Int,
      owner: LazyOwner,
      content: @Composable () -> Unit,
    ) {
      // Remembered per key and owner, so a new key or owner creates a fresh pinned item.
      val pinnedItem = remember(key, owner) { PinnedItem(key, owner) }
      pinnedItem.index = index
      val parentPinState = pinnedItem.parentPinState
      val provider = LocalPinnableContainer.current
      // Reads here must not subscribe this composition, or writing the parent pin state would
      // trigger a recomposition loop.
      Snapshot.withoutReadObservation {
        if (provider !== parentPinState.value) {
          parentPinState.value = provider
          // Re-pin on the new parent only while this item is pinned
          if (pinnedItem.pinCount > 0) {
            pinnedItem.parentPin?.release()
            pinnedItem.parentPin = provider?.pin()
          }
        }
      }
      // Remembered per pinned item so the effect keeps one disposer for the item's lifetime.
      val disposeEffect = remember(pinnedItem) { SwitchableFunction1Impl(pinnedItem, 0) }
      DisposableEffect(pinnedItem, disposeEffect)
      // Children see this item as their pinnable container, so pins taken below it go through this
      // item.
      CompositionLocalProvider(LocalPinnableContainer provides pinnedItem, content)
    }
}
