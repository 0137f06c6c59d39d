/*
 * Draw callback that shifts the canvas by the offset rect's top-left corner, then draws the
 * painter held in the ref at the stored packed size, with the optional color filter.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import kotlin.jvm.internal.Ref
import androidx.compose.ui.graphics.drawscope.DrawScope

public class TranslatedDrawLambda(
  offset: Rect,
  painterHolder: Ref.ObjectRef<*>,
  size: Long,
  colorFilter: TintColorFilter?
) : (Any?) -> Unit {
  public val colorFilter: ColorFilter2?
  public val offset: Rect
  public val painterHolder: Ref.ObjectRef<*>
  public val size: Long

  init {
    this.offset = offset
    this.painterHolder = painterHolder
    this.size = size
    this.colorFilter = colorFilter
  }

  public override operator fun invoke(receiver: Any?) {
    val painterHolder: Ref.ObjectRef<*> = this.painterHolder
    val size: Long = this.size
    val colorFilter: ColorFilter2? = this.colorFilter
    // The receiver must be a DrawScope, or the cast throws.
    val scope: DrawScope = receiver as DrawScope
    scope.onRefresh()
    val offset: Rect = this.offset
    val left: Float = offset.left
    val top: Float = offset.top
    scope.getDrawContext().getTransform().translate(left, top)

    try {
      // The painter is read from the ref at draw time, so whichever element was last assigned to
      // it is the one drawn.
      DrawScopeImages.drawImage(
        scope,
        painterHolder.element as Painter,
        0L,
        size,
        0L,
        0L,
        0.0F,
        null,
        colorFilter,
        0,
        0,
        890
      )
    } finally {
      // Undo the translation applied before drawing
      scope.getDrawContext().getTransform().translate(-left, -top)
    }
  }
}
