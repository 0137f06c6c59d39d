/*
 * Restart lambda that calls DialogContent again with the captured modifier, defaults mask and
 * changed mask, using the composer the runtime passes in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OverlayLambda implements Function2 {
   public final int $$changed;
   public final int $$default;
   public final Modifier $modifier;

   public OverlayLambda(int changed, int defaults, Modifier modifier) {
      this.$modifier = modifier;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // Argument order differs from the constructor: both masks come first and the modifier comes
      // last.
      DialogContentKt.DialogContent(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default, composer, this.$modifier);
      return Unit.INSTANCE;
   }
}
