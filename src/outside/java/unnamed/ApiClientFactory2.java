/*
 * Factory whose b method builds a new GmsApiClient on every call, passing along the context,
 * looper, client settings, connection callbacks and failure listener, plus the fixed value 126.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ApiClientFactory2 extends com.google.android.gms.common.api.a.a_2 {
   @Override
   public final com.google.android.gms.common.api.a.f b(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailureListener connectionFailureListener) {
      com.google.android.gms.common.api.a.d.b options = (com.google.android.gms.common.api.a.d.b) apiOptions;
      return new GmsApiClient(context, looper, 126, clientSettings, connectionCallbacks, connectionFailureListener);
   }
}
