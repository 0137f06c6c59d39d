/*
 * Runnable that, whenever run, sets the given activity's isSubmitting value to false; running it
 * again has the same effect.
 */
package unnamed;

import net.quarotro.android.login.LoginActivity;

public final class LoginFlagResetRunnable implements Runnable {
    public final LoginActivity activity;

    public LoginFlagResetRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.isSubmitting().set(false);
    }
}
