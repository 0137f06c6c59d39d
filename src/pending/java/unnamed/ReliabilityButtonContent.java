package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReliabilityButtonContent implements Function2 {
  public ReliabilityButtonContent() {
  }

  @Override
  public final Object invoke(Object composer, Object i) {
    int intValue = (Integer) i;
    androidx.compose.runtime.a composer2 = (androidx.compose.runtime.a) composer;
    // The badge is drawn only when q returns true for these bits; otherwise H() runs instead.
    if (composer2.q(intValue & 1, (intValue & 3) != 2)) {
      // The icon and the surface color are looked up through the composer by their keys on every
      // pass.
      IconBadgeKt.drawIconBadge(
          24,
          40,
          ((AccountIconResources) composer2.P(CacheHolder3.key)).icon,
          24960,
          10,
          0L,
          ((ThemeColors) composer2.P(LocalColorPalette.getLocalColorPalette()))
              .surfaceContainer,
          composer2,
          null);
    } else {
      composer2.H();
    }
    return Unit.INSTANCE;
  }
}
