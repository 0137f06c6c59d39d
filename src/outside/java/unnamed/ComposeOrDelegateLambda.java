/*
 * Serves two roles chosen by kind. Kind 0 acts as composable content that draws a back icon, while
 * any other kind converts the integer in the second argument to Dp through the Density passed
 * first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;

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
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)first;
            int changed = ((Number)second).intValue();
            // A low-bit pair of 2 in changed means no input changed; when the composer then
            // declines to run, skipToGroupEnd keeps the group structure intact.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               // The icon resource and its tint come from composition locals read through consume,
               // so both follow whatever those locals provide.
               ButtonComposables.Icon(ButtonIconProvider.painterFor(((AccountIconResources)composer.consume(CacheHolder3.cache)).backIcon, composer, 0), "Back", null, ((ThemeColors)composer.consume(LocalColorPalette.getLocalColorPalette())).iconTint, composer, 56, 4);
            } else {
               composer.skipToGroupEnd();
            }

            result = Unit.INSTANCE;
            break;
         default:
            // For example, an input of 48 pixels becomes 48 divided by the density's scale,
            // expressed in Dp.
            result = ((Density)first).toDp(((Number)second).intValue());
      }

      return result;
   }
}
