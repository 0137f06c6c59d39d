/*
 * Declares two long-valued accessors, first() and second(), for implementers.
 */
package unnamed

import android.annotation.SuppressLint

@SuppressLint("NonRallyColorUsage")
interface LongPair {
  fun first(): Long
  fun second(): Long

}
