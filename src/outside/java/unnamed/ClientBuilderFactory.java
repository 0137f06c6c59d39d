/*
 * Builds a ServiceClient from the context, looper, settings and both callbacks handed to this
 * builder.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilderFactory extends com.google.android.gms.common.api.a.a_2 {
   @Override
   public final com.google.android.gms.common.api.a.f b(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailureListener connectionFailureListener) {
      // The cast fails with ClassCastException for options of another type, even though the
      // options are not passed on.
      ClientOptions androidApiOptions = (ClientOptions) apiOptions;
      return new ServiceClient(context, looper, clientSettings, connectionCallbacks, connectionFailureListener);
   }
}
