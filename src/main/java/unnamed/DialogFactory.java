/*
 * Dialog button click listener whose onClick has an empty body, so every click is ignored.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogFactory implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
