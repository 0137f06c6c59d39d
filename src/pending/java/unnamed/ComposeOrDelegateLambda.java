package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 draws the Back icon composable; any other kind converts an int to Dp through the Density.
 */
public final class ComposeOrDelegateLambda implements Function2 {
   public final int kind;

   public ComposeOrDelegateLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Object result;
      switch (this.kind) {
         case 0:
            androidx.compose.runtime.a composer = (androidx.compose.runtime.a)first;
            int changed = ((Number)second).intValue();
            // The icon is drawn only when the composer says it must run; otherwise the group is
            // skipped.
            if (composer.q(changed & 1, (changed & 3) != 2)) {
               // The trailing constants 56 and 4 are passed to Icon as its changed and default
               // masks.
               ButtonComposables.Icon(ButtonIconProvider.painterFor(((AccountIconResources)composer.P(CacheHolder3.cache)).backIcon, composer, 0), "Back", null, ((ThemeColors)composer.P(LocalColorPalette.getLocalColorPalette())).iconTint, composer, 56, 4);
            } else {
               composer.H();
            }

            result = Unit.INSTANCE;
            break;
         default:
            // first must be a Density and second a Number here, or the casts throw.
            result = ((Density)first).toDp(((Number)second).intValue());
      }

      return result;
   }
}
