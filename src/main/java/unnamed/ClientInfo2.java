/*
 * Abstract contract supplying a device id, a version code and an enabled flag.
 */
package unnamed;

public abstract class ClientInfo2 {
    public abstract String getDeviceId();

    public abstract int getVersionCode();

    public abstract boolean isEnabled();
}
