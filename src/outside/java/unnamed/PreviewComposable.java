/*
 * Composable lambda with two bodies chosen by kind. Kind 0 draws an indeterminate circular
 * progress indicator aligned to the centre, and kind 1 renders StickerDescriptionDetails.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewComposable implements Function2 {
   public final int kind;

   public PreviewComposable() {
      kind = 0;
   }

   public final Object invoke(Object composerArg, Object changedArg) {
      switch (kind) {
         case 0 :
            {
               Composer composer = (Composer)composerArg;
               int changed = (Integer)changedArg;
               // (changed & 3) != 2 is false only when the low two bits are exactly 2. When
               // shouldExecute declines, skipToGroupEnd runs instead of drawing. For example,
               // changed 1 passes true and changed 2 passes false.
               if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                  Modifier.Companion modifier = Modifier.Companion;
                  ContentAlignment center = AlignmentFunction.Companion.Center;
                  CircularProgressIndicators.IndeterminateCircularIndicator(0.0F, 0.0F, 0, 0, 62, 0L, 0L, composer, ComposeUiLayoutInfo.INSTANCE.align(modifier, center));
               } else {
                  composer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
            }
         default :
            {
               Composer composer = (Composer)composerArg;
               ((Integer)changedArg).intValue();
               // This body ignores the incoming flags and forwards updateChangedFlags(1).
               StickerDetailsKt.StickerDescriptionDetails(composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
               return Unit.INSTANCE;
            }
      }
   }

   /**
    * Any int selects kind 1; the argument's value has no effect.
    */
   public PreviewComposable(int type) {
      kind = 1;
    }
}
