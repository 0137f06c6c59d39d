/*
 * Restart lambda that calls BillogramDirectDebitScreenKt.StatusPopup again with the captured
 * registration state and content callback whenever Compose invokes it with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker4 implements Function2 {
  public final int flags;

  public final RegistrationState state;
  public final Function1 content;

  public ContentInvoker4(RegistrationState registrationState, Function1 function1, int flags) {
    this.state = registrationState;
    this.content = function1;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // Bit 0 is set on the captured flags before updateChangedFlags; for example, flags 4 become 5.
    // The unboxed Integer argument is otherwise ignored.
    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    BillogramDirectDebitScreenKt.StatusPopup(this.state, this.content, composer, changed);
    return Unit.INSTANCE;
  }
}
