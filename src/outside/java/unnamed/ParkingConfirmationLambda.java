/*
 * Acts as a composable lambda. It calls ConfirmationFooter.Footer again with the footer state, the
 * four callbacks and the modifier captured at construction, passing the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.parking.flows.set.parkingconfirmation.ui.ConfirmationFooter;

public final class ParkingConfirmationLambda implements Function2 {
   public final FooterState state;
   public final Function1 onChange;
   public final Function0 onClick;
   public final Function1 onSelect;
   public final Function1 onToggle;
   public final androidx.compose.ui.Modifier modifier;

   /**
    * The flags argument is accepted but not stored.
    */
   public ParkingConfirmationLambda(FooterState state, Function1 onChange, Function0 onClick, Function1 onSelect, Function1 onToggle, androidx.compose.ui.Modifier modifier, int flags) {
      this.state = state;
      this.onChange = onChange;
      this.onClick = onClick;
      this.onSelect = onSelect;
      this.onToggle = onToggle;
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObject;
      // getClass() only null-checks the incoming changed value, which is otherwise ignored.
      changedObject.getClass();
      // The constant 1 sets only the force bit, so the footer is called as a forced recomposition
      // no matter what flags the caller passed.
      int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
      ConfirmationFooter.Footer(this.state, this.onChange, this.onClick, this.onSelect, this.onToggle, this.modifier, composer, changed);
      return Unit.INSTANCE;
   }
}
