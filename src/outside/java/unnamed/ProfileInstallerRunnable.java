/*
 * Defers one call: run passes the stored code and data to installer.b.a, so the call happens on
 * whichever thread runs this Runnable.
 */
package unnamed;

public final class ProfileInstallerRunnable implements Runnable {
    public final androidx.profileinstaller.b installer;
    public final int code;
    public final Object data;

    public ProfileInstallerRunnable(androidx.profileinstaller.b installer, int code, Object obj) {
        this.installer = installer;
        this.code = code;
        this.data = obj;
    }

    @Override
    public final void run() {
        Object data = this.data;
        this.installer.b.a(this.code, data);
    }
}
