/*
 * Handler callback for a service connection supervisor. It handles two message codes, each keyed
 * by a connection config in message.obj. Code 0 unbinds and removes a connection record that has
 * no clients left. Code 1 reports a disconnection for a record in state 3. Both codes lock the
 * supervisor's connectionStatus map and return true, even when no record matches.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

public final class ServiceConnectionHandler implements Handler.Callback {
    public final ServiceConnectionSupervisor supervisor;

    public ServiceConnectionHandler(final ServiceConnectionSupervisor supervisor) {
        this.supervisor = supervisor;
    }

    @Override
    public final boolean handleMessage(final Message message) {
        final int what = message.what;
        switch (what) {
            // Returning false for other codes lets the Handler's own handleMessage process the
            // message.
            default: {
                return false;
            }
            case 1: {
                final ServiceConnectionSupervisor supervisor = this.supervisor;
                synchronized (supervisor.connectionStatus) {
                    final ConnectionStatusConfig config = (ConnectionStatusConfig)message.obj;
                    final ServiceConnectionStatus status = (ServiceConnectionStatus)supervisor.connectionStatus.get(config);
                    // A config with no record is still reported as handled.
                    if (status != null) {
                        if (status.state == 3) {
                            new StringBuilder(String.valueOf(config).length() + 47);
                            new Exception();
                            ComponentName componentName;
                            // When no component name was recorded, a placeholder built from the
                            // config's package and the class "unknown" is used; the package name
                            // must be non-null.
                            if ((componentName = status.componentName) == null) {
                                Preconditions1.checkNotNull(config.packageName);
                                componentName = new ComponentName(config.packageName, "unknown");
                            }
                            status.onServiceDisconnected(componentName);
                        }
                    }
                    return true;
                }
            }
            case 0: {
                final ServiceConnectionSupervisor supervisor = this.supervisor;
                synchronized (supervisor.connectionStatus) {
                    final ConnectionStatusConfig config = (ConnectionStatusConfig)message.obj;
                    final ServiceConnectionStatus status = (ServiceConnectionStatus)supervisor.connectionStatus.get(config);
                    // Only a record with no remaining connections is torn down; records still in
                    // use are left in place.
                    if (status != null && status.connections.isEmpty()) {
                        if (status.bound) {
                            final ConnectionStatusConfig statusConfig = status.config;
                            final ServiceConnectionSupervisor owner = status.supervisor;
                            // Pending code-1 messages for this same config are removed before
                            // unbinding, so no queued disconnect report for it is processed
                            // afterwards.
                            owner.handler.removeMessages(1, statusConfig);
                            owner.connectionTracker.unbindService(owner.context, status);
                            status.bound = false;
                            status.state = 2;
                        }
                        // The record is dropped from the map whether or not it was bound.
                        supervisor.connectionStatus.remove(config);
                    }
                    return true;
                }
            }
        }
    }
}
