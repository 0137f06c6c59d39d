/*
 * Runnable that, when run, calls androidx.profileinstaller.c.b with the captured context, a new
 * CallbackExecutor, the static androidx.profileinstaller.c.a and false.
 */
package unnamed;

import android.content.Context;

public final class ProfileInstallerRunnable2 implements Runnable {
    public final /* synthetic */ Context context;

    public /* synthetic */ ProfileInstallerRunnable2(Context context) {
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CallbackExecutor executor = new CallbackExecutor();
        androidx.profileinstaller.c.c_2 result = androidx.profileinstaller.c.a;
        androidx.profileinstaller.c.b(this.context, executor, result, false);
    }
}
