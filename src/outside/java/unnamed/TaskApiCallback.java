/*
 * Bridges a StatusCallback to one ApiMethodCall. Statuses and errors both end in apiMethod.k, and
 * any IllegalStateException it throws is swallowed. doExecute runs apiMethod.j against the
 * request's client: a remote failure becomes a status with code 8, and a DeadObjectException is
 * also rethrown, while a RuntimeException goes through onError as code 10. onCompleted records the
 * call and flag in the tracker's pendingResults and registers a PendingResultRemovalCallback on
 * the call.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

public final class TaskApiCallback extends StatusCallback {
   public final ApiMethodCall apiMethod;

   public TaskApiCallback(ApiMethodCall apiMethod) {
      super(1);
      this.apiMethod = apiMethod;
   }

   @Override
   public final void onStatus(@NonNull Status status) {
      try {
         this.apiMethod.k(status);
      } catch (IllegalStateException ignored) {
      }
   }

   @Override
   public final void onError(@NonNull Exception exception) {
      String simpleName = exception.getClass().getSimpleName();
      String localizedMessage = exception.getLocalizedMessage();
      // Sizes the builder for the name, ": " and the message; a null message counts as the four
      // characters of "null". For an IllegalArgumentException with message "bad", the capacity is
      // 24 + 2 + 3 = 29.
      int capacity = simpleName.length() + 2 + String.valueOf(localizedMessage).length();
      String message = StringBuilderUtils.appendAll(new StringBuilder(capacity), simpleName, ": ", localizedMessage);
      Status status = new Status(10, message, null, null);
      try {
         this.apiMethod.k(status);
      } catch (IllegalStateException ignored) {
      }
   }

   @Override
   public final void onCompleted(@NonNull ListenerHolder2 tracker, boolean flag) {
      Boolean value = flag;
      // Store the flag before registering the removal callback, so the entry already exists when
      // that callback is attached.
      tracker.pendingResults.put(this.apiMethod, value);
      ApiMethodCall call = this.apiMethod;
      PendingResultRemovalCallback callback = new PendingResultRemovalCallback(tracker, call);
      call.a(callback);
   }

   @Override
   public final void doExecute(ApiCallRequest request) throws DeadObjectException {
      try {
         com.google.android.gms.common.api.internal.a method = this.apiMethod;
         com.google.android.gms.common.api.a.f client = request.client;
         try {
            method.j(client);
         } catch (DeadObjectException e) {
            method.k(new Status(8, e.getLocalizedMessage(), null, null));
            throw e;
         } catch (RemoteException e) {
            method.k(new Status(8, e.getLocalizedMessage(), null, null));
         }
         return;
      } catch (RuntimeException e) {
         this.onError(e);
         return;
      }
   }
}
