/*
 * Runnable that forwards a car-app remote call through RemoteUtils only when the lifecycle allows
 * it. When it is refused, the callback receives an IllegalStateException under the same callId, so
 * the caller is still answered.
 */
package unnamed;

import androidx.car.app.IOnDoneCallback;
import androidx.car.app.utils.RemoteUtils;
import androidx.lifecycle.Lifecycle;

/** A {@link Runnable} that dispatches a message if a {@link Lifecycle} is at least in CREATED. */
public final class LifecycleDispatchRunnable implements Runnable {

  public final Lifecycle lifecycle;
  public final IOnDoneCallback callback;
  public final String callId;
  public final RemoteUtils.a sender;

  public LifecycleDispatchRunnable(
      Lifecycle lifecycle, IOnDoneCallback callback, String callId, RemoteUtils.a sender) {
    this.lifecycle = lifecycle;
    this.callback = callback;
    this.callId = callId;
    this.sender = sender;
  }

  @Override
  public final void run() {
    Lifecycle lifecycle = this.lifecycle;
    IOnDoneCallback callback = this.callback;
    String callId = this.callId;
    RemoteUtils.a sender = this.sender;
    // A null lifecycle counts as not created. The state test is b() checked with a(CREATED), and
    // the failure message includes the sender's string form.
    if (lifecycle == null || !lifecycle.b().a(Lifecycle.State.CREATED)) {
      RemoteUtils.d(
          callback,
          callId,
          new IllegalStateException(
              "Lifecycle is not at least created when dispatching " + sender));
    } else {
      RemoteUtils.b(callback, callId, sender);
    }
  }
}
