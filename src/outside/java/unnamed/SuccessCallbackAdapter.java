/*
 * Adapts a Kotlin Function1 to TokenContinuation: each success value is passed unchanged to the
 * function, and the function's return value is dropped.
 */
package unnamed;

import androidx.credentials.playservices.HiddenActivity;

import kotlin.jvm.functions.Function1;

public final class SuccessCallbackAdapter implements TokenContinuation {

  public final Function1 callback;

  public SuccessCallbackAdapter(Function1 callback) {
    this.callback = callback;
  }

  @Override
  public final void onSuccess(Object parameter) {
    int i = HiddenActivity.c;
    callback.invoke(parameter);
  }
}
