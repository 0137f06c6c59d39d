/*
 * Restart lambda for RegistrationForm. It captures the focus state, a TextFieldState3, the padding
 * function, the submit and cancel callbacks and the changed mask. On invoke it calls
 * RegistrationForm with these and the composer it receives. The integer passed as the second
 * argument is unboxed and discarded.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import net.quarotro.android.corporate.feature.registrationform.ui.screen.registrationform.CorporateRegistrationFormScreenKt;

public final class RegistrationFormLambda2 implements Function2 {
   public final int $$changed;
   public final Function0 $onCancel;
   public final Function0 $onSubmit;
   public final Function1 $paddingVertical;
   public final CorporateRegistrationFormScreenState.FormFocusState $state;
   /**
    * Typed as TextFieldState3, and passed straight through as RegistrationForm's second argument.
    */
   public final TextFieldState3 $textFieldColors;

   public RegistrationFormLambda2(CorporateRegistrationFormScreenState.FormFocusState state, TextFieldState3 textFieldColors, Function1 paddingVertical, Function0 onSubmit, Function0 onCancel, int changed) {
      this.$state = state;
      this.$textFieldColors = textFieldColors;
      this.$paddingVertical = paddingVertical;
      this.$onSubmit = onSubmit;
      this.$onCancel = onCancel;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // The finals are copied into locals before the call. The lambda keeps no other state between
      // invocations.
      CorporateRegistrationFormScreenState.FormFocusState state = this.$state;
      TextFieldState3 textFieldColors = this.$textFieldColors;
      Function1 paddingVertical = this.$paddingVertical;
      Function0 onSubmit = this.$onSubmit;
      Function0 onCancel = this.$onCancel;
      int changed = this.$$changed;
      // The captured mask gets its lowest bit set before updateChangedFlags. The changed value the
      // runtime passes in is not used.
      CorporateRegistrationFormScreenKt.RegistrationForm(state, textFieldColors, paddingVertical, onSubmit, onCancel, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
      return Unit.INSTANCE;
   }
}
