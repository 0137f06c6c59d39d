/*
 * Callback that receives the ConnectionResult describing a failed connection attempt.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailureListener {
   void onConnectionFailed(@NonNull ConnectionResult result);
}
