/*
 * Menu click listener that fires the stored RemoteAction's PendingIntent and reports the click as
 * handled.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.RemoteAction;
import android.os.Build;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            PendingIntent actionIntent = this.action.getActionIntent();
            // From API 34 the send goes through BackgroundIntentSender.sendInBackground; earlier
            // versions call PendingIntent.send directly.
            if (Build.VERSION.SDK_INT >= 34) {
                BackgroundIntentSender.sendInBackground(actionIntent);
            } else {
                actionIntent.send();
            }
            return true;
        } catch (Throwable exception) {
            // rethrow throws by itself, so this throw only satisfies the compiler; checked
            // exceptions such as PendingIntent.CanceledException leave undeclared.
            throw rethrow(exception);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
