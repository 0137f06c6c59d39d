/*
 * Modifier element that creates a PointerEventNode with onChange set to onPointerEvent. On update,
 * it reassigns onChange only when the lambda differs. Equality and hashCode both depend only on
 * onPointerEvent, so they stay consistent with each other.
 */
package unnamed

private class PointerKeyElement(
  val onPointerEvent: (PointerEvent) -> Unit,
  val onKeyEvent: (KeyEvent) -> Unit,
) : SingleNodeElement<PointerEventNode>() {

  override fun createNode(): PointerEventNode {
    return PointerEventNode(0).apply { onChange = onPointerEvent }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is PointerKeyElement) {
      return false
    }
    return other.onPointerEvent == onPointerEvent
  }

  override fun update(node: PointerEventNode) {
    val current = node.onChange
    val new = onPointerEvent
    if (new != current) {
      node.onChange = new
    }
  }

  override fun hashCode(): Int = onPointerEvent.hashCode()
}
