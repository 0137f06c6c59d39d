/*
 * Restart lambda for a composable. When called with a Composer and an Integer, it calls
 * LeaveConfirmationKt.showLeaveConfirmation again with the captured modifier and the two captured
 * callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonComposable3 implements Function2 {
  public final int changed;
  public final Modifier modifier;
  public final Function0 onPrimary;
  public final Function0 onSecondary;

  public ButtonComposable3(
      int changed, Modifier modifier, Function0 function0, Function0 function02) {
    this.onPrimary = function0;
    this.onSecondary = function02;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).getClass();
    Modifier modifier = this.modifier;
    Function0 function0 = this.onPrimary;
    Function0 function02 = this.onSecondary;
    LeaveConfirmationKt.showLeaveConfirmation(
        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, modifier, function0, function02);
    return Unit.INSTANCE;
  }
}
