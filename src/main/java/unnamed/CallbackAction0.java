/*
 * Wraps one of two deferred actions as a no-argument Function0, and kind picks which one runs.
 * Kind 0 passes the view model's URI to a one-argument callback. Any other kind sets a boolean
 * state to false and then runs a no-argument callback.
 */
package unnamed;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.quarotro.android.accountpage.business.BusinessDetailsViewModel;
import androidx.compose.runtime.MutableState;

public final class CallbackAction0 implements Function0 {

  public final Function callback;
  public final Object target;
  public final int kind;

  public CallbackAction0(int kind, Object obj, Function function) {
    this.kind = kind;
    this.callback = function;
    this.target = obj;
  }

  @Override
  public Object invoke() {
    int kind = this.kind;
    Function function = this.callback;
    Object obj = this.target;
    // The casts rely on kind matching the callback and target given to the constructor. If they
    // don't match, a ClassCastException is thrown only when invoke runs, not at construction.
    switch (kind) {
      case 0:
        ((Function1) function)
            .invoke(((BusinessDetailsViewModel) obj).getUri());
        return Unit.INSTANCE;
      default:
        Function0 function0 = (Function0) function;
        MutableState mutableValue = (MutableState) obj;
        // The flag is cleared before the callback runs, so the callback already sees false.
        mutableValue.setValue(Boolean.FALSE);
        function0.invoke();
        return Unit.INSTANCE;
    }
  }
}
