/*
 * Click handler for a dialog: any button press, whatever its index, sends an AnalyticsEvent3 built
 * from 14 and null to the owning fragment's listener.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final PermitConfirmDialogFragment owner;

    public DialogClickListener(PermitConfirmDialogFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.owner.listener.setStyle(new AnalyticsEvent3(14, null));
    }
}
