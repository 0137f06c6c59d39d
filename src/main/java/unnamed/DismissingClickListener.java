/*
 * Dialog click listener that runs the subclass's performAction, ignores ActivityNotFoundException,
 * and then dismisses the dialog.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.os.Build;

public abstract class DismissingClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            performAction();
        } catch (ActivityNotFoundException ex) {
            // A missing activity is ignored; the check result is not used.
            Build.FINGERPRINT.contains("generic");
        } finally {
            // This is in finally, so the dialog closes even when performAction throws; other
            // exceptions still propagate after the dismissal.
            dialog.dismiss();
        }
    }

    public abstract void performAction();
}
