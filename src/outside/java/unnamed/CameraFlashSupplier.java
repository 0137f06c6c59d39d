/*
 * Serves two roles over one source object. As a supplier it reads the flash-available camera
 * characteristic. As a success callback it loads two caches and continues once both loads finish.
 * Each role casts source to a different type, so an instance fits only one role.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class CameraFlashSupplier implements Supplier2, OnSuccessCallback {
   public final Object source;

   public CameraFlashSupplier(Object source) {
      this.source = source;
   }

   @Override
   public Object get() {
      CameraCharacteristics.Key<Boolean> key = CameraCharacteristics.FLASH_INFO_AVAILABLE;
      return ((CameraCharacteristicsProvider)this.source).get(key);
   }

   @Override
   public Task then(Object result) {
      RemoteConfigActivator activator = (RemoteConfigActivator)this.source;
      Void ignored = (Void)result;
      Task fetchedTask = activator.fetchedCache.load();
      Task activeTask = activator.activeCache.load();
      // Both loads start before any waiting. whenAllComplete finishes even if one load fails, so
      // the continuation receives both tasks to check.
      Task[] tasks = new Task[2];
      tasks[0] = fetchedTask;
      tasks[1] = activeTask;
      return Tasks.whenAllComplete(tasks).continueWithTask(activator.executor,
              new ActivateContinuation(activator, fetchedTask, activeTask));
   }
}
