/*
 * Handles the result of a multiple-permission request made by a CarAppPermissionActivity. It
 * splits the returned permission map into granted and rejected names, passes both arrays to the
 * IOnRequestPermissionsListener, and then finishes the activity. The activity is finished even
 * when the remote call fails, because a RemoteException is caught and dropped.
 */
package unnamed;

import android.os.RemoteException;

import androidx.activity.result.ActivityResultCallback;
import androidx.car.app.CarAppPermissionActivity;
import androidx.car.app.IOnRequestPermissionsListener;

import java.util.ArrayList;
import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
      public final CarAppPermissionActivity activity;
      public final IOnRequestPermissionsListener listener;

      public PermissionResultCallback(CarAppPermissionActivity activity,
          IOnRequestPermissionsListener listener) {
        this.activity = activity;
        this.listener = listener;
      }

      @Override
      public void onActivityResult(Map<String, Boolean> result) {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> rejected = new ArrayList<>();
        // Names keep the map's iteration order in each array.
        for (Map.Entry<String, Boolean> entry : result.entrySet()) {
          Boolean value = entry.getValue();
          // A null value counts as rejected, so every key lands in exactly one list; for example
          // {a=true, b=false, c=null} gives granted [a] and rejected [b, c].
          if (value != null && value) {
            granted.add(entry.getKey());
            continue;
          }
          rejected.add(entry.getKey());
        }
        try {
          listener.onRequestPermissionsResult(granted.toArray(new String[0]),
              rejected.toArray(new String[0]));
        } catch (RemoteException e) {
          // The remote listener cannot be reached; the result is dropped.
        }
        activity.finish();
      }
    }
