/*
 * Bridges Android ServiceConnection callbacks to ConnectionManager2: each callback logs the
 * component name and then posts a task to the manager's handler, so connect and disconnect
 * handling runs on that handler's thread in the order posted rather than inside the binder
 * callback. The binder is passed into ServiceConnectedTask together with this connection.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BoundServiceConnection implements ServiceConnection {

    public final ConnectionManager2 manager;

    public BoundServiceConnection(ConnectionManager2 manager) {
        this.manager = manager;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        ConnectionManager2 manager = this.manager;
        manager.logger.info("ServiceConnectionImpl.onServiceConnected(%s)", name);
        manager.getHandler().post(new ServiceConnectedTask(this, binder));
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        ConnectionManager2 manager = this.manager;
        manager.logger.info("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
        manager.getHandler().post(new ServiceDisconnectedTask(this));
    }
}
