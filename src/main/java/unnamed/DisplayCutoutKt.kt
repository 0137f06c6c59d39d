/*
 * Top-level wrappers that read each safe inset of a DisplayCutout, in pixels, and return it
 * unchanged.
 */
package unnamed

import android.view.DisplayCutout

fun getSafeInsetLeft(displayCutout: DisplayCutout): Int =
  displayCutout.safeInsetLeft

fun getSafeInsetTop(displayCutout: DisplayCutout): Int =
  displayCutout.safeInsetTop

fun getSafeInsetRight(displayCutout: DisplayCutout): Int =
  displayCutout.safeInsetRight

fun getSafeInsetBottom(displayCutout: DisplayCutout): Int =
  displayCutout.safeInsetBottom
