/*
 * Content lambda that draws an icon badge using the account icon from a composition local and the
 * palette's surfaceContainer color, or skips the group when the composer allows it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReliabilityButtonContent implements Function2 {
  public ReliabilityButtonContent() {
  }

  @Override
  public final Object invoke(Object composer, Object i) {
    int intValue = (Integer) i;
    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
    // The badge is drawn only when q returns true for these bits; otherwise skipToGroupEnd() runs instead.
    if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
      // The icon and the color are read through composer2.consume, so they follow whatever values
      // the surrounding composition provides.
      IconBadgeKt.drawIconBadge(
          24,
          40,
          ((AccountIconResources) composer2.consume(CacheHolder3.key)).icon,
          24960,
          10,
          0L,
          ((ThemeColors) composer2.consume(LocalColorPalette.getLocalColorPalette()))
              .surfaceContainer,
          composer2,
          null);
    } else {
      composer2.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
