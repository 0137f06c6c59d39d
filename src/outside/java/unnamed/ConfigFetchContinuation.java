/*
 * Success continuation that stores a completed task holding the container in the shared cache. It
 * then returns another completed task with the same container, ignoring the incoming result.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigFetchContinuation implements OnSuccessCallback {
   public final com.google.firebase.remoteconfig.internal.b fetchRqHandler;
   /**
    * Holds the ConfigCache whose cachedTask is replaced by then().
    */
   public final ConfigCache previousAttemptHadThrottleException;

   public ConfigFetchContinuation(ConfigCache cache, com.google.firebase.remoteconfig.internal.b container) {
      this.previousAttemptHadThrottleException = cache;
      this.fetchRqHandler = container;
   }

   @Override
   public final Task then(Object result) {
      ConfigCache cache = this.previousAttemptHadThrottleException;
      com.google.firebase.remoteconfig.internal.b container = this.fetchRqHandler;
      Void unused = (Void) result;
      synchronized (cache) {
         cache.cachedTask = Tasks.forResult(container);
      }

      return Tasks.forResult(container);
   }
}
