/*
 * Captures an action callback, a NoteMandatoryViewModel and a close callback so that a later call
 * with a Composer can render NoteMandatoryScreen. Each invocation forwards the same three values.
 * The constructor's changed argument is not stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.note.ui.mandatory.screen.NoteMandatoryScreenKt;
import net.quarotro.android.parking.note.ui.mandatory.viewmodel.NoteMandatoryViewModel;

public final class NoteMandatoryScreenComposable implements Function2 {
   public final Function1 onNoteMandatoryScreenAction;
   public final NoteMandatoryViewModel noteMandatoryViewModel;
   public final Function0 onClose;

   public NoteMandatoryScreenComposable(Function1 onNoteMandatoryScreenAction, NoteMandatoryViewModel noteMandatoryViewModel, Function0 onClose, int changed) {
       this.onNoteMandatoryScreenAction = onNoteMandatoryScreenAction;
       this.noteMandatoryViewModel = noteMandatoryViewModel;
       this.onClose = onClose;
   }

   /**
    * The changed value passed in is unboxed and discarded. The flags sent on are always
    * updateChangedFlags(1), whatever the caller supplied.
    */
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      byte forcedFlags = 1;
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(forcedFlags);

      NoteMandatoryScreenKt.NoteMandatoryScreen(this.onNoteMandatoryScreenAction, this.noteMandatoryViewModel, this.onClose, composer, changed);

      // Function2 needs an Object back, so Unit.INSTANCE stands for the screen's empty result.
      Object result = Unit.INSTANCE;
      return (Object)result;
     }
}
