/*
 * A Runnable with two actions chosen by kind. Kind 0 recreates an activity: on API 28 and above it
 * calls recreate directly. Below 28 it reads the activity's token and main-thread object through
 * the reflective handles in RecreateHelper, registers lifecycle callbacks, and posts a token
 * setter to the shared main handler. It then recreates, using a reflective relaunch on API 26 and
 * 27, and posts removal of the callbacks afterwards. Any other kind fails a
 * CallbackToFutureAdapter completer with an exception.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.lang.reflect.Method;

public final class ActivityRecreateTask implements Runnable {
  public final int kind;

  public final Object target;

  public ActivityRecreateTask(Object obj, int kind) {
    this.kind = kind;
    this.target = obj;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        Activity activity = (Activity) this.target;
        // No recreate is attempted once the activity is finishing.
        if (activity.isFinishing()) {
          return;
        }
        Handler handler = RecreateHelper.mainHandler;
        Method relaunchMethod = RecreateHelper.requestRelaunchMethod;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 28) {
          activity.recreate();
          return;
        }
        // API 26/27 need the relaunch method; every level needs one of the stop methods
        if ((sdkInt != 26 && sdkInt != 27 || relaunchMethod != null)
            && (RecreateHelper.performStopThreeArgsMethod != null
                || RecreateHelper.performStopTwoArgsMethod != null)) {
          // A null token, a null main-thread object, or any exception from the reflective calls
          // ends at the plain recreate below, so each of these paths still recreates the activity.
          try {
            Object token = RecreateHelper.tokenField.get(activity);
            if (token != null) {
              Object activityThread = RecreateHelper.mainThreadField.get(activity);
              if (activityThread != null) {
                Application application = activity.getApplication();
                RecreateHelper.LifecycleCheckCallbacks callbacks =
                    new RecreateHelper.LifecycleCheckCallbacks(activity);
                application.registerActivityLifecycleCallbacks(callbacks);
                // The setter is posted rather than run inline, so it runs later on the handler's
                // thread, after the callbacks are registered.
                handler.post(new RecreatingTokenSetter(callbacks, token));
                try {
                  if (sdkInt == 26 || sdkInt == 27) {
                    Integer configChanges = 0;
                    // The arguments must match the reflected method's parameter list: the token,
                    // null placeholders, zero config changes, and false flags. A count or type
                    // mismatch makes invoke throw, which leads to the fallback.
                    relaunchMethod.invoke(activityThread, token, null, null, configChanges, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                  } else {
                    activity.recreate();
                  }
                } finally {
                  // Removal is posted in finally, so the callbacks are dropped even if the
                  // relaunch or recreate throws. Because both are posted to the same handler, it
                  // runs after the token setter queued above.
                  handler.post(new CallbacksUnregisterTask(application, callbacks));
                }
                return;
              }
            }
          } catch (Throwable th) {
            // fall back to a plain recreate below
          }
        }
        activity.recreate();
        return;
      default:
        ((CallbackToFutureAdapter.Completer) this.target)
            .setException(new Exception("Failed to snapshot: OpenGLRenderer not ready."));
        return;
    }
  }
}
