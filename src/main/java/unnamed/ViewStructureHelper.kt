/*
 * Passes a maximum text length straight to the given ViewStructure.
 */
package unnamed

import android.view.ViewStructure

object ViewStructureHelper {
  @JvmStatic
  fun setMaxTextLength(structure: ViewStructure, i: Int) {
    structure.setMaxTextLength(i)
  }
}
