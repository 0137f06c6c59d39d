/*
 * Callback notified with a SwitchPackageDialogFragment when an update happens.
 */
package unnamed;

public interface UpdateListener {
    public abstract void onUpdate(SwitchPackageDialogFragment p0);
}
