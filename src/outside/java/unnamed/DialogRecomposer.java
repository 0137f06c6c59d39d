/*
 * Compose callback that renders the stored dialog content again, with the stored state, on the
 * composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogRecomposer implements Function2 {
   public final DialogContent content;
   public final DialogState state;

   public DialogRecomposer(DialogContent content, DialogState state, int changed) {
      this.content = content;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer c = (Composer)composer;
      ((Integer)changed).intValue();
      // The content always receives flags computed from the constant 1, whatever changed value the
      // caller passes in.
      int flags = RecomposeFlags.updateChangedFlags(1);
      this.content.render(this.state, c, flags);
      return Unit.INSTANCE;
   }
}
