/*
 * Implements HardwareBitmapPolicy with two independent checks. The size test passes only when both
 * dimensions exceed 100. The file-count test keeps its answer in FileCountCache and refreshes it
 * under that cache's lock.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.os.SystemClock
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class ImageSizeCheck : HardwareBitmapPolicy {

  override fun isLargeImageSize(size: coil.size.c): Boolean {
    // A dimension without a pixel value counts as unbounded.
    val width = size.a
    // Width 120 with height 80 gives false; an unbounded width with height 150 gives true.
    if ((if (width is coil.size.a.a) width.a else Int.MAX_VALUE) > 100) {
      val height = size.b
      if ((if (height is coil.size.a.a) height.a else Int.MAX_VALUE) > 100) {
        return true
      }
    }
    return false
  }

  override fun hasFewFiles(): Boolean {
    // callCount is compared before it is incremented and grows on every call, so without the
    // timeout a recount falls on the 31st call after a reset.
    return synchronized(FileCountCache.lock) {
      // Recount at most every 30 calls or every 30 seconds.
      if (FileCountCache.callCount++ >= 30 ||
          SystemClock.uptimeMillis() > FileCountCache.lastCheckMillis + 30_000) {
        FileCountCache.callCount = 0
        FileCountCache.lastCheckMillis = SystemClock.uptimeMillis()

        // A null listing counts as empty and gives true; 799 entries give true, 800 give false.
        FileCountCache.hasFew = (FileCountCache.directory.list() ?: emptyArray()).size < 800
      }
      FileCountCache.hasFew
    }
  }

  companion object {
    const val versionA = 0

    const val versionB = 0

    @JvmField
    val composableLambda: ComposableLambda = composableLambdaInstance(2102857421, false, ImageSizeCheckLambda())
  }
}
