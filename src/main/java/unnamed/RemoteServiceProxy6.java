/*
 * Binder proxy that hands its remote binder and interface descriptor to RemoteProxy and adds no
 * behavior of its own.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy6 extends RemoteProxy
	implements RemoteServiceInterface
{

// Constructor.

public RemoteServiceProxy6( IBinder remote, String interfaceDescriptor )
{
    super( remote, interfaceDescriptor );
}

}
