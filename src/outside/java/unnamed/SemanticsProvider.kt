/*
 * Node that writes semantics through applySemantics; by default it affects bounds and neither
 * clears nor merges descendants.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal interface SemanticsProvider : NodeBase {
  public fun applySemantics(scope: SemanticsPropertyReceiver)

  public fun affectsBounds(): Boolean {
    return true
  }

  public fun clearsDescendants(): Boolean {
    return false
  }

  public fun mergesDescendants(): Boolean {
    return false
  }
}
