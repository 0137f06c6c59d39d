/*
 * Compose content lambda that draws the iconRes drawable as an icon with the stored content
 * description and tint, inside two nested paddings of 48 and 12. The composer and changed-flags
 * arguments arrive as plain Objects and are cast here.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PainterIconContent2 implements Function2 {
  public final int iconRes;
  public final String contentDescription;
  public final long tint;

  /**
   * Takes tint first, although the fields are assigned in another order; callers must match this
   * parameter order.
   */
  public PainterIconContent2(long tint, int iconRes, String contentDescription) {
    this.iconRes = iconRes;
    this.contentDescription = contentDescription;
    this.tint = tint;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    // obj2 must be a non-null Integer, or unboxing fails.
    int intValue = (Integer) obj2;
    // The image is drawn only when q returns true for these bits; otherwise skipToGroupEnd() runs instead.
    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
      Painter painter = ComposeCalls.painterResource(this.iconRes, composer, 0);
      androidx.compose.ui.Modifier modifier = ComposeCalls.padding(ComposeCalls.padding(androidx.compose.ui.Modifier.Companion, 48),  12);
      ComposeCalls.Icon(painter, this.contentDescription, modifier, this.tint, composer, 392, 0);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
