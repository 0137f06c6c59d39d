/*
 * Proxy that pairs a remote IBinder and a name under ServiceInterface by passing both to
 * RemoteProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends RemoteProxy implements ServiceInterface {

   public ServiceBinderProxy(IBinder origin, String name) {
      super(origin, name);
   }
}
